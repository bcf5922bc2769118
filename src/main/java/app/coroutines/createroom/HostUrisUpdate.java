/*
 * State update that replaces InternalData.hostUris with the given list, which may be null, and
 * keeps every other field.
 */
package app.coroutines.createroom;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HostUrisUpdate extends Lambda implements Function1 {

    public final List<String> hostUris;

    @Override
    public final Object invoke(Object o) {
        InternalData $this$updateInternalData = (InternalData) o;
        Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");

        // 122879 is all seventeen bits minus 8192, so hostUris is the only field taken from the
        // arguments.
        return InternalData.copy$default($this$updateInternalData, null, false, null, null, false, null, null, null, false, false, null, hostUris, false, null, 122879);
    }

    public HostUrisUpdate(List<String> hostUris) {
        super(1);
        this.hostUris = hostUris;
    }
}

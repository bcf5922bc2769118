/*
 * State update that replaces InternalData.password with the given string and keeps every other
 * field.
 */
package app.coroutines.createroom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordUpdate extends Lambda implements Function1 {

    public final String password;

    @Override
    public final Object invoke(Object o) {
        InternalData $this$updateInternalData = (InternalData) o;
        Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");

        // 126975 is all seventeen bits minus 4096, the password bit, so the password is the only
        // argument used.
        return InternalData.copy$default($this$updateInternalData, null, false, null, null, false, null, null, null, false, false, password, null, false, null, 126975);
    }

    public PasswordUpdate(String str) {
        super(1);
        this.password = str;
    }
}

/*
 * State update that sets InternalData.selectedOrbitInfo to a new OrbitInfo built from the given id
 * and name, keeping the other fields.
 */
package app.coroutines.createroom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedOrbitUpdate extends Lambda implements Function1 {

    public final String orbitId;
    public final String orbitName;

    @Override
    public final Object invoke(Object o) {
        InternalData $this$updateInternalData = (InternalData) o;
        Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");

        // 131070 clears only bit 1, so the new OrbitInfo is the only value taken from the
        // arguments. A fresh OrbitInfo is built on every invoke.
        return InternalData.copy$default($this$updateInternalData, new OrbitInfo(orbitId, orbitName), false, null, null, false, null, null, null, false, false, null, null, false, null, 131070);
    }

    public SelectedOrbitUpdate(String orbitId, String orbitName) {
        super(1);
        this.orbitId = orbitId;
        this.orbitName = orbitName;
    }
}

/*
 * Builds a state-update function that ignores the current LoadStates values and returns a new
 * LoadStates made from the paging CombinedLoadStates captured when the function was built.
 */
package app.soltaro;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.LoadStates;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CombineStatesUpdate extends Lambda implements Function1 {
    public final androidx.paging.CombinedLoadStates states;

    public CombineStatesUpdate(androidx.paging.CombinedLoadStates states) {
        super(1);
        this.states = states;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LoadStates) obj, "$this$updateState");
        // Only the refresh and append states are copied, so the prepend state of the combined
        // states does not reach the UI state.
        androidx.paging.LoadState refresh = this.states.getRefresh();
        androidx.paging.LoadState append = this.states.getAppend();
        Intrinsics.checkNotNullParameter(refresh, "refreshState");
        Intrinsics.checkNotNullParameter(append, "appendState");
        return new LoadStates(refresh, append);
    }
}

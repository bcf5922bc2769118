package app.soltaro;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.LoadStates;

public final class CombineStatesUpdate extends dm.j_2 implements cm.l_2 {
    public final androidx.paging.CombinedLoadStates states;

    public CombineStatesUpdate(androidx.paging.CombinedLoadStates states) {
        super(1);
        this.states = states;
    }

    @Override
    public final Object invoke(Object obj) {
        l5.a_2.j((LoadStates) obj, "$this$updateState");
        // The previous LoadStates is ignored. The result is rebuilt from the refresh and append
        // states only.
        androidx.paging.LoadState refresh = this.states.getRefresh();
        androidx.paging.LoadState append = this.states.getAppend();
        l5.a_2.j(refresh, "refreshState");
        l5.a_2.j(append, "appendState");
        return new LoadStates(refresh, append);
    }
}

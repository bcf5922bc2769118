package app.soltaro;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.LoadStates;

public final class CombineStatesUpdate extends dm.j_2 implements cm.l_2 {
    public final t2.m_2 states;

    public CombineStatesUpdate(t2.m_2 states) {
        super(1);
        this.states = states;
    }

    @Override
    public final Object invoke(Object obj) {
        l5.a_2.j((LoadStates) obj, "$this$updateState");
        // The previous LoadStates is ignored. The result is rebuilt from the refresh and append
        // states only.
        t2.c0_2 refresh = this.states.a;
        t2.c0_2 append = this.states.c;
        l5.a_2.j(refresh, "refreshState");
        l5.a_2.j(append, "appendState");
        return new LoadStates(refresh, append);
    }
}

package app.follow3;

import t2.d0_2;

public final class UpdateStateLambda extends dm.j_2 implements cm.l_2 {

    public final t2.m_2 source;
    public final int index;

    public UpdateStateLambda(t2.m_2 source, int index) {
        super(1);
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        PagingState state = (PagingState)object;
        l5.a_2.j(state, "$this$updateInternalData");

        // Starts from the current loadStates, takes source.a and source.c, and passes null in
        // between.
        d0_2 stateReplaced = d0_2.a(
            state.loadStates, source.a,null, source.c, 2
        );

        // Returns a copy of state that carries the given index and the rebuilt load states.
        return PagingState.copy$default(state, index, stateReplaced, null,4);
    }
}

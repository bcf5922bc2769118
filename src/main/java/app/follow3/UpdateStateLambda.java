package app.follow3;

import androidx.paging.LoadStates;

public final class UpdateStateLambda extends dm.j_2 implements cm.l_2 {

    public final androidx.paging.CombinedLoadStates source;
    public final int index;

    public UpdateStateLambda(androidx.paging.CombinedLoadStates source, int index) {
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
        LoadStates stateReplaced = state.loadStates.copy(
            source.getRefresh(), state.loadStates.getPrepend(), source.getAppend()
        );

        // Returns a copy of state that carries the given index and the rebuilt load states.
        return PagingState.copy$default(state, index, stateReplaced, null,4);
    }
}

package app.search.orbit;

import t2.d0_2;

import t2.m_2;

public final class ContentStateUpdate extends dm.j_2 implements cm.l_2 {
    public final m_2 contentInfo;
    public final int position;

    public ContentStateUpdate(m_2 loadState, int position) {
        super(1);
        this.contentInfo = loadState;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchState oldState = (SearchState) obj;
        l5.a_2.j(oldState, "$this$updateInternalData");
        d0_2 combinedLoadStates = oldState.loadStates;
        m_2 loadState = this.contentInfo;
        // Folds this load state's fields into the existing combined load states rather than
        // replacing them. The position is recorded alongside.
        d0_2 updatedLoadStates = d0_2.a(combinedLoadStates, loadState.a, null, loadState.c, 2);
        return SearchState.copy$default(oldState, null, this.position, updatedLoadStates, null, 9);
    }
}

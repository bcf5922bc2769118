package app.search.orbit;

import androidx.paging.LoadStates;

import androidx.paging.CombinedLoadStates;

public final class ContentStateUpdate extends dm.j_2 implements cm.l_2 {
    public final CombinedLoadStates contentInfo;
    public final int position;

    public ContentStateUpdate(CombinedLoadStates loadState, int position) {
        super(1);
        this.contentInfo = loadState;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchState oldState = (SearchState) obj;
        l5.a_2.j(oldState, "$this$updateInternalData");
        LoadStates combinedLoadStates = oldState.loadStates;
        CombinedLoadStates loadState = this.contentInfo;
        // Folds this load state's fields into the existing combined load states rather than
        // replacing them. The position is recorded alongside.
        LoadStates updatedLoadStates = combinedLoadStates.copy(loadState.getRefresh(), combinedLoadStates.getPrepend(), loadState.getAppend());
        return SearchState.copy$default(oldState, null, this.position, updatedLoadStates, null, 9);
    }
}

package app.search.orbit;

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
        CombinedLoadStates combinedLoadStates = oldState.getLoadStates();
        CombinedLoadStates loadState = this.contentInfo;
        // Folds this load state's fields into the existing combined load states rather than
        // replacing them. The position is recorded alongside.
        CombinedLoadStates updatedLoadStates = new CombinedLoadStates(loadState.getRefresh(), combinedLoadStates.getPrepend(), loadState.getAppend(), combinedLoadStates.getSource(), combinedLoadStates.getMediator());
        return oldState.copy(oldState.getSearchQuery(), this.position, updatedLoadStates, oldState.getPagingItems());
    }
}

package app.search;

import cm.l_2;

import dm.j_2;

/**
 * One-argument state update that swaps in the captured query.
 */
public final class SearchQueryStateUpdater extends j_2 implements l_2 {
    public final String searchQuery;

    @Override
    public final Object invoke(Object obj) {
        // The old state is only checked, then discarded.
        l5.a_2.j((SearchViewState) obj, "$this$updateViewState");
        final String searchQuery = this.searchQuery;
        l5.a_2.j(searchQuery, "searchQuery");
        return new SearchViewState(searchQuery);
    }

    public SearchQueryStateUpdater(String searchQuery) {
        super(1);
        this.searchQuery = searchQuery;
    }
}

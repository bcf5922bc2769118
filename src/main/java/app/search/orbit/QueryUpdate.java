package app.search.orbit;

/**
 * Stores the new query text in a copy of the search state.
 */
public final class QueryUpdate extends dm.j_2 implements cm.l_2 {
    public final String query;

    public QueryUpdate(String query) {
        super(1);
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchState searchState = (SearchState) obj;
        l5.a_2.j(searchState, "$this$updateInternalData");
        return searchState.copy(this.query, searchState.getPagingItemCount(), searchState.getLoadStates(), searchState.getPagingItems());
    }
}

/*
 * Replaces only the search query in a SearchState. Its item count, load states and paging items
 * pass through copy as they are.
 */
package app.search.orbit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QueryUpdate extends Lambda implements Function1 {
    public final String query;

    public QueryUpdate(String query) {
        super(1);
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchState searchState = (SearchState) obj;
        Intrinsics.checkNotNullParameter(searchState, "$this$updateInternalData");
        return searchState.copy(this.query, searchState.getPagingItemCount(), searchState.getLoadStates(), searchState.getPagingItems());
    }
}

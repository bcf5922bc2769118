/*
 * Kotlin Function1 that replaces a SearchViewState with a new one holding only the stored query.
 */
package app.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class SearchQueryStateUpdater extends Lambda implements Function1 {
    public final String searchQuery;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SearchViewState) obj, "$this$updateViewState");
        final String searchQuery = this.searchQuery;
        // Guarantees the new state gets a non-null query, which SearchViewState.hashCode relies
        // on.
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        return new SearchViewState(searchQuery);
    }

    public SearchQueryStateUpdater(String searchQuery) {
        super(1);
        this.searchQuery = searchQuery;
    }
}

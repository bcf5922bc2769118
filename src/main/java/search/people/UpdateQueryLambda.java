/*
 * Replaces only the search query of a SearchInternalData with the captured string, keeping the
 * item count, load states and paging items as they are.
 */
package search.people;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateQueryLambda extends Lambda implements Function1 {
    public final String query;

    public UpdateQueryLambda(final String query) {
        super(1);
        this.query = query;
    }

    @Override
    public final Object invoke(final Object o) {
        final SearchInternalData updateInternalData = (SearchInternalData)o;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // The query is written as given, with no trimming and no check for empty.
        return updateInternalData.copy(this.query, updateInternalData.getPagingItemCount(), updateInternalData.getLoadStates(), updateInternalData.getPagingItems());
    }
}

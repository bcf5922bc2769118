/*
 * Replaces only the paging items of a SearchInternalData with the captured PagingData, copying the
 * query, item count and load states across unchanged.
 */
package search.people;

import androidx.paging.PagingData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateItemsLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction, so every invoke installs this same PagingData.
     */
    public final PagingData<SearchUserViewItem> items;
    
    public UpdateItemsLambda(final PagingData<SearchUserViewItem> items) {
        super(1);
        this.items = items;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final SearchInternalData updateInternalData = (SearchInternalData)o;
        // Throws if the state passed in is null.
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        return updateInternalData.copy(updateInternalData.getSearchQuery(), updateInternalData.getPagingItemCount(), updateInternalData.getLoadStates(), this.items);
    }
}

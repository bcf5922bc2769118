/*
 * Records a page number and merges new load states into a SearchInternalData, leaving the query
 * and paging items as they were.
 */
package search.people;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdatePageLambda extends Lambda implements Function1 {
    /**
     * Only its refresh and append states are read.
     */
    public final androidx.paging.CombinedLoadStates pageParams;
    public final int page;

    public UpdatePageLambda(final androidx.paging.CombinedLoadStates pageParams, final int page) {
        super(1);
        this.pageParams = pageParams;
        this.page = page;
    }

    @Override
    public final Object invoke(final Object o) {
        final SearchInternalData updateInternalData = (SearchInternalData)o;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        final androidx.paging.CombinedLoadStates old = updateInternalData.getLoadStates();
        // Refresh and append come from the incoming states, while prepend, source and mediator are
        // kept from the current ones, so only those two directions change.
        final androidx.paging.CombinedLoadStates loadStates = new androidx.paging.CombinedLoadStates(this.pageParams.getRefresh(), old.getPrepend(), this.pageParams.getAppend(), old.getSource(), old.getMediator());
        // page is written into the item-count slot; the query and items carry over.
        return updateInternalData.copy(updateInternalData.getSearchQuery(), this.page, loadStates, updateInternalData.getPagingItems());
    }
}

/*
 * Update function for PagingInternalData that writes a new index and a merged CombinedLoadStates.
 * The given load states supply the refresh, append, source and mediator parts.
 */
package app.notifications;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.CombinedLoadStates;

public final class NotificationUpdater extends Lambda implements Function1 {
    public final CombinedLoadStates params;
    /**
     * Passed as the first argument to copy, ahead of the merged load states.
     */
    public final int index;

    @Override
    public final Object invoke(Object obj) {
        PagingInternalData pagingInternalData = (PagingInternalData) obj;
        Intrinsics.checkNotNullParameter(pagingInternalData, "$this$updateInternalData");
        CombinedLoadStates loadStatus = pagingInternalData.getLoadStates();
        CombinedLoadStates loadChange = this.params;
        // The existing prepend load state is kept, and so are the data's paging items.
        return pagingInternalData.copy(this.index, new CombinedLoadStates(loadChange.getRefresh(), loadStatus.getPrepend(), loadChange.getAppend(), loadChange.getSource(), loadChange.getMediator()), pagingInternalData.getPagingItems());
    }

    public NotificationUpdater(CombinedLoadStates loadChange, int index) {
        // Arity 1: the data being updated is the single argument.
        super(1);
        this.params = loadChange;
        this.index = index;
    }
}

/*
 * Updates the move-room paging state: it stores a new index and takes refresh and append from the
 * incoming CombinedLoadStates, while keeping prepend and the paging items from the current state.
 */
package ui.move;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdatePagingStateLambda extends Lambda implements Function1 {
    public final int index;
    /**
     * Only its refresh and append states are read.
     */
    public final androidx.paging.CombinedLoadStates pageParams;

    public UpdatePagingStateLambda(final int index, final androidx.paging.CombinedLoadStates pageParams) {
        super(1);
        this.index = index;
        this.pageParams = pageParams;
    }

    @Override
    public final Object invoke(final Object o) {
        final PagingUiState updateInternalData = (PagingUiState)o;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        final int index = this.index;
        final androidx.paging.LoadStates loadStates = updateInternalData.getLoadStates();
        final androidx.paging.CombinedLoadStates pageParams = this.pageParams;
        // The index replaces the first field; prepend and the items carry over, so only the two
        // load directions change.
        return updateInternalData.copy(index, updateInternalData.getPagingItems(), loadStates.copy(pageParams.getRefresh(), loadStates.getPrepend(), pageParams.getAppend()));
    }
}

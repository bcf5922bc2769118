package app.notifications;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadStates;

/**
 * Update that stores the page index and takes the refresh and append load states from params.
 */
public final class NotificationUpdater extends Lambda implements Function1 {
    public final CombinedLoadStates params;
    public final int index;

    @Override
    public final Object invoke(Object obj) {
        PagingInternalData pagingInternalData = (PagingInternalData) obj;
        Intrinsics.checkNotNullParameter(pagingInternalData, "$this$updateInternalData");
        LoadStates loadStatus = pagingInternalData.loadStates;
        CombinedLoadStates loadChange = this.params;
        // Mask 2 keeps the existing second load state; mask 4 keeps the data's third field
        // unchanged.
        return PagingInternalData.copy$default(pagingInternalData, this.index, loadStatus.copy(loadChange.getRefresh(), loadStatus.getPrepend(), loadChange.getAppend()), null, 4);
    }

    public NotificationUpdater(CombinedLoadStates loadChange, int index) {
        super(1);
        this.params = loadChange;
        this.index = index;
    }
}

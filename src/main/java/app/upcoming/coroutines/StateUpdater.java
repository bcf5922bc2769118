package app.upcoming.coroutines;

import androidx.paging.PagingData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import privivio.UpcomingListItem;

public final class StateUpdater extends Lambda implements Function1 {
    public final PagingData<UpcomingListItem> priviVio;

    public StateUpdater(PagingData<UpcomingListItem> pagingData) {
        super(1);
        this.priviVio = pagingData;
    }

    @Override
    public final Object invoke(Object obj) {
        InternalData internalData = (InternalData) obj;
        Intrinsics.checkNotNullParameter(internalData, "$this$updateState");

        // Mask 3 (1 | 2) keeps the first two fields of internalData, so only priviVio is
        // replaced. The 0 and null are not stored.
        return internalData.copy(internalData.getPagingItemCount(), internalData.getLoadStates(), this.priviVio);
    }
}

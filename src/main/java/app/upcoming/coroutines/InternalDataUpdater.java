/*
 * Function that rebuilds an InternalData from a CombinedLoadStates snapshot. It takes refresh and
 * append from the source and keeps the existing prepend state. It puts slot in the first copy
 * argument, the position StateUpdater fills from getPagingItemCount, and carries the paging items
 * over unchanged.
 */
package app.upcoming.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.paging.LoadStates;
import androidx.paging.CombinedLoadStates;

public final class InternalDataUpdater extends Lambda implements Function1 {
    public final CombinedLoadStates source;
    public final int slot;

    public InternalDataUpdater(CombinedLoadStates loadState, int i) {
        super(1);
        this.source = loadState;
        this.slot = i;
    }

    @Override
    public final Object invoke(Object obj) {
        InternalData internalData = (InternalData) obj;
        Intrinsics.checkNotNullParameter(internalData, "$this$updateInternalData");
        LoadStates a2 = internalData.getLoadStates().copy(source.getRefresh(), internalData.getLoadStates().getPrepend(), source.getAppend());

       return internalData.copy(this.slot, a2, internalData.getPagingItems());
    }
}

/*
 * Folds a fresh paging load state into a SearchState. Refresh and append come from the new value,
 * while prepend, source and mediator are kept from the old state. The stored position becomes the
 * item count.
 */
package app.search.orbit;

import androidx.paging.CombinedLoadStates;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentStateUpdate extends Lambda implements Function1 {
    public final CombinedLoadStates contentInfo;
    public final int position;

    public ContentStateUpdate(CombinedLoadStates loadState, int position) {
        super(1);
        this.contentInfo = loadState;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchState oldState = (SearchState) obj;
        Intrinsics.checkNotNullParameter(oldState, "$this$updateInternalData");
        CombinedLoadStates combinedLoadStates = oldState.getLoadStates();
        CombinedLoadStates loadState = this.contentInfo;
        // Example: the old state has prepend P0, and the new value has refresh R1 and append A1.
        // The result holds R1, P0 and A1 with the old source and mediator, so any prepend in the
        // new value is dropped.
        CombinedLoadStates updatedLoadStates = new CombinedLoadStates(loadState.getRefresh(), combinedLoadStates.getPrepend(), loadState.getAppend(), combinedLoadStates.getSource(), combinedLoadStates.getMediator());
        return oldState.copy(oldState.getSearchQuery(), this.position, updatedLoadStates, oldState.getPagingItems());
    }
}

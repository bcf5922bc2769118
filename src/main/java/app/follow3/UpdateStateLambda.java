/*
 * Rebuilds paging internal state with new load states and a new item count. invoke takes refresh
 * and append from the stored source and keeps prepend, source and mediator from the old state. It
 * then copies the state with index as the item count and the same paging items.
 */
package app.follow3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateStateLambda extends Lambda implements Function1 {

    public final androidx.paging.CombinedLoadStates source;
    public final int index;

    public UpdateStateLambda(androidx.paging.CombinedLoadStates source, int index) {
        super(1);
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        PagingInternalData state = (PagingInternalData)object;
        // A null state throws here, before any field is read.
        Intrinsics.checkNotNullParameter(state, "$this$updateInternalData");

        androidx.paging.CombinedLoadStates old = state.getLoadStates();
        // Only refresh and append are replaced. A prepend change in source is ignored, and the old
        // prepend is kept.
        androidx.paging.CombinedLoadStates stateReplaced = new androidx.paging.CombinedLoadStates(
            source.getRefresh(), old.getPrepend(), source.getAppend(), old.getSource(), old.getMediator()
        );

        return state.copy(index, stateReplaced, state.getPagingItems());
    }
}

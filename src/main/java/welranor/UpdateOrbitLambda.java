/*
 * One-argument function that returns a copy of an InternalData, keeping the search query and
 * paging items. $index goes where SetValueLambda keeps getPagingItemCount, and $orbit goes where
 * it keeps getLoadStates.
 */
package welranor;


import androidx.paging.LoadStates;
import androidx.paging.CombinedLoadStates;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateOrbitLambda extends Lambda implements Function1 {
    public final int $index;
    public final CombinedLoadStates $orbit;

    public UpdateOrbitLambda(CombinedLoadStates loadState, int index) {
        super(1);
        // $orbit holds the constructor's loadState parameter, which is passed on unchanged into
        // the copy.
        this.$orbit = loadState;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object o) {
        InternalData receiver = (InternalData) o;
        Intrinsics.checkNotNullParameter(receiver, "$this$updateInternalData");
        CombinedLoadStates orbit = this.$orbit;
        return receiver.copy(receiver.getSearchQuery(), this.$index, orbit, receiver.getPagingItems());
    }
}

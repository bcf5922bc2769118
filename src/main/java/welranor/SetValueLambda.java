/*
 * One-argument function that takes an InternalData and returns a copy with $value in the position
 * UpdateOrbitLambda fills from getSearchQuery. The other three values are kept as they are.
 */
package welranor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class SetValueLambda extends Lambda implements Function1 {
    public final String $value;

    public SetValueLambda(String value) {
        super(1);
        this.$value = value;
    }

    @Override
    public final Object invoke(Object o) {
        InternalData receiver = (InternalData) o;
        // A null receiver is rejected here, and a receiver that is not an InternalData has already
        // failed the cast.
        Intrinsics.checkNotNullParameter(receiver, "$this$updateInternalData");
        return receiver.copy(this.$value, receiver.getPagingItemCount(), receiver.getLoadStates(), receiver.getPagingItems());
    }
}

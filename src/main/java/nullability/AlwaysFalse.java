/*
 * Predicate function that answers false for every non-null argument and rejects null with an
 * exception. It is shared through the INSTANCE singleton.
 */
package nullability;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalse extends Lambda implements Function1 {
    public static final AlwaysFalse INSTANCE = new AlwaysFalse();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$extractNullability");
        return Boolean.FALSE;
    }

    public AlwaysFalse() {
        super(1);
    }
}

/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate, so it can be passed where
 * a Java predicate is required, and unboxes the function's Boolean result.
 */
package app.room.flows;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateAdapter implements Predicate {
    public final int $r8$classId;
    public final Function1 predicate;

    public PredicateAdapter(Function1 function1, int classId) {
        this.$r8$classId = classId;
        this.predicate = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // Every classId value takes the same path. The function must return a non-null Boolean: a
        // null result throws NullPointerException on unboxing, and a result of another type throws
        // ClassCastException.
        switch (this.$r8$classId) {
            case 0: {
                Function1 function = this.predicate;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            }
            default: {
                Function1 function = this.predicate;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            }
        }
    }
}

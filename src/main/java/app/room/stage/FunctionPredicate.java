/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate; test returns the
 * function's result as a boolean.
 */
package app.room.stage;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = this.function;
        StageFragment.Companion companion = StageFragment.Companion;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // Unboxing means a null result throws instead of counting as false.
        return (Boolean) function1.invoke(obj);
    }
}

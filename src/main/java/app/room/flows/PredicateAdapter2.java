/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate by calling the function
 * and unboxing its result.
 */
package app.room.flows;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.Predicate;

public final class PredicateAdapter2 implements Predicate {
    public final Function1 function;

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The function must return a non-null Boolean, because its result is cast and then
        // unboxed.
        return (Boolean) function.invoke(obj);
    }

    public PredicateAdapter2(Function1 function1) {
        this.function = function1;
    }
}

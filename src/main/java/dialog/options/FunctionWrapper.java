/*
 * Wraps a Kotlin Function1 so it can be used as a java.util.function.Function.
 */
package dialog.options;


import java.util.function.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts Function1 to java.util.function.Function for item mapping.
 */
public final class FunctionWrapper implements Function {
    public final Function1 function;

    public FunctionWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // A result that is not a DialogOptionsViewItem throws ClassCastException here, and a null
        // wrapped function fails the check above.
        return (DialogOptionsViewItem) function1.invoke(obj);
    }
}

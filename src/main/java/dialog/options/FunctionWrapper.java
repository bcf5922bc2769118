package dialog.options;

import cm.l_2;

import java.util.function.Function;

/**
 * Adapts l_2 to java.util.function.Function for item mapping.
 */
public final class FunctionWrapper implements Function {
    public final l_2 function;

    public FunctionWrapper(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        l_2 function1 = this.function;
        l5.a_2.j(function1, "$tmp0");
        // The wrapped function must return a DialogOptionsViewItem, or this cast throws.
        return (DialogOptionsViewItem) function1.invoke(obj);
    }
}

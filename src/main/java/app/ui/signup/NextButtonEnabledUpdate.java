/*
 * Function passed to an updateState call. Given a NextButtonState, it returns a copy whose enabled
 * flag is the value captured at construction.
 */
package app.ui.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




public final class NextButtonEnabledUpdate extends Lambda implements Function1 {
    public final boolean enabled;

    public NextButtonEnabledUpdate(boolean enabled) {
        // super(1) gives Kotlin's Lambda the function's arity of one argument.
        super(1);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object state) {
        NextButtonState nextButtonState = (NextButtonState) state;
        Intrinsics.checkNotNullParameter(nextButtonState, "$this$updateState");
        // isLoading is kept; the enabled value is the one this update supplies.
        return nextButtonState.copy(this.enabled, nextButtonState.isLoading());
    }
}

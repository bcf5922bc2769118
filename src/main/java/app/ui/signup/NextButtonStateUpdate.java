package app.ui.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




public final class NextButtonStateUpdate extends Lambda implements Function1 {
    public final boolean enabled;

    public NextButtonStateUpdate(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object state) {
        NextButtonState nextButtonState = (NextButtonState) state;
        Intrinsics.checkNotNullParameter(nextButtonState, "$this$updateState");
        // This makes the same copy call as NextButtonEnabledUpdate, so either class
        // yields the same state.
        return nextButtonState.copy(this.enabled, nextButtonState.isLoading());
    }
}

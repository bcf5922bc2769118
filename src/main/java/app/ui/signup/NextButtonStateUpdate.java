package app.ui.signup;

import dm.j_2;

import cm.l_2;

import l5.a_2;

public final class NextButtonStateUpdate extends j_2 implements l_2 {
    public final boolean enabled;

    public NextButtonStateUpdate(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object state) {
        NextButtonState nextButtonState = (NextButtonState) state;
        a_2.j(nextButtonState, "$this$updateState");
        // This makes the same copy call as NextButtonEnabledUpdate, so either class
        // yields the same state.
        return nextButtonState.copy(this.enabled, nextButtonState.isLoading());
    }
}

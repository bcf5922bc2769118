package app.ui.signup;

import dm.j_2;

import cm.l_2;

import l5.a_2;

public final class NextButtonEnabledUpdate extends j_2 implements l_2 {
    public final boolean enabled;

    public NextButtonEnabledUpdate(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object state) {
        NextButtonState nextButtonState = (NextButtonState) state;
        a_2.j(nextButtonState, "$this$updateState");
        // isLoading is kept; the enabled value is the one this update supplies.
        return nextButtonState.copy(this.enabled, nextButtonState.isLoading());
    }
}

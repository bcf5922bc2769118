package app.ui.signup;

import dm.j_2;

import cm.a_2;

import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity;
import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberViewModel;

import sl.p_2;

import kotlin.Unit;

public final class PhoneNumberEventAction extends j_2<Unit> implements a_2<Unit> {
    public final PhoneNumberActivity activity;

    public PhoneNumberEventAction(PhoneNumberActivity phoneNumberActivity) {
        super(0);
        this.activity = phoneNumberActivity;
    }

    @Override
    public final Unit invoke() {
        PhoneNumberActivity phoneNumberActivity = this.activity;
        int defaultArg = PhoneNumberActivity.DEFAULT_ARG;
        // Every invocation sends one NavigateBack event, so two calls send two events.
        phoneNumberActivity.getViewModel().events.send(PhoneNumberViewModel.UiEvent.NavigateBack.INSTANCE);
        return p_2.a;
    }
}

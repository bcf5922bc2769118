package app.ui.signup;

import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity;

import java.util.Objects;

import app.binding.ActivityPhonenumberBinding;

import dm.j_2;

import cm.l_2;

import sl.p_2;

import kotlin.Unit;

import ui.base.SingleViewStateViewModel;

import l5.a_2;

public final class PhoneNumberChangeHandler extends j_2<Unit> implements l_2<String, Unit> {
    public final PhoneNumberActivity activity;
    public final ActivityPhonenumberBinding phoneNumberInput;

    public PhoneNumberChangeHandler(PhoneNumberActivity phoneNumberActivity, ActivityPhonenumberBinding phoneNumberInput) {
        super(1);
        this.activity = phoneNumberActivity;
        this.phoneNumberInput = phoneNumberInput;
    }

    @Override
    public final Unit invoke(String text) {
        a_2.j((String) text, "it");
        PhoneNumberActivity phoneNumberActivity = this.activity;
        int defaultArg = PhoneNumberActivity.DEFAULT_ARG;
        SingleViewStateViewModel viewModel = phoneNumberActivity.getViewModel();
        // The text argument is not used for the state; the number is read from the input widget
        // instead.
        String number = this.phoneNumberInput.phoneInput.getNumber();
        if (number == null) {
            // A null number becomes an empty string, so the state update always receives a
            // non-null phone number.
            number = "";
        }
        Objects.requireNonNull(viewModel);
        viewModel.updateViewState(new PhoneNumberStateUpdate(number));
        return p_2.a;
    }
}

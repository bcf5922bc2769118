/*
 * Text-change callback for the phone number screen. On each change it reads the number from the
 * binding's phoneInput rather than from the text argument. It then pushes that number into the
 * view model's state through a PhoneNumberStateUpdate.
 */
package app.ui.signup;

import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity;

import java.util.Objects;

import app.binding.ActivityPhonenumberBinding;




import kotlin.Unit;

import ui.base.SingleViewStateViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class PhoneNumberChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final PhoneNumberActivity activity;
    public final ActivityPhonenumberBinding phoneNumberInput;

    public PhoneNumberChangeHandler(PhoneNumberActivity phoneNumberActivity, ActivityPhonenumberBinding phoneNumberInput) {
        super(1);
        this.activity = phoneNumberActivity;
        this.phoneNumberInput = phoneNumberInput;
    }

    @Override
    public final Unit invoke(String text) {
        Intrinsics.checkNotNullParameter((String) text, "it");
        PhoneNumberActivity phoneNumberActivity = this.activity;
        int defaultArg = PhoneNumberActivity.DEFAULT_ARG;
        SingleViewStateViewModel viewModel = phoneNumberActivity.getViewModel();
        String number = this.phoneNumberInput.phoneInput.getNumber();
        // getNumber() can return null, which becomes an empty string because PhoneNumberViewState
        // rejects a null phoneNumber.
        if (number == null) {
            number = "";
        }
        Objects.requireNonNull(viewModel);
        // The update replaces only phoneNumber and keeps the button state, title and subtitle from
        // the current state.
        viewModel.updateViewState(new PhoneNumberStateUpdate(number));
        return Unit.INSTANCE;
    }
}

/*
 * No-argument callback that asks the phone number screen to go back. It sends NavigateBack on the
 * view model's events instead of finishing the activity itself.
 */
package app.ui.signup;



import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity;
import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberViewModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhoneNumberEventAction extends Lambda<Unit> implements Function0<Unit> {
    public final PhoneNumberActivity activity;

    public PhoneNumberEventAction(PhoneNumberActivity phoneNumberActivity) {
        super(0);
        this.activity = phoneNumberActivity;
    }

    @Override
    public final Unit invoke() {
        PhoneNumberActivity phoneNumberActivity = this.activity;
        int defaultArg = PhoneNumberActivity.DEFAULT_ARG;
        // The event carries no data and the same INSTANCE is sent on each call, so repeated calls
        // send repeated events.
        phoneNumberActivity.getViewModel().events.send(PhoneNumberViewModel.UiEvent.NavigateBack.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * Turns focus changes on a view into view model events for the phone number screen.
 */
package app.ui.signup;

import android.view.View;

import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity;
import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberViewModel;
import kotlin.jvm.internal.Intrinsics;


public final class PhoneNumberFocusListener implements View.OnFocusChangeListener {
    public final PhoneNumberActivity activity;

    public PhoneNumberFocusListener(PhoneNumberActivity phoneNumberActivity) {
        this.activity = phoneNumberActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PhoneNumberActivity phoneNumberActivity = this.activity;
        int defaultArg = PhoneNumberActivity.DEFAULT_ARG;
        // Kotlin check on the captured activity; it throws only if the listener was built with
        // null.
        Intrinsics.checkNotNullParameter(phoneNumberActivity, "this$0");
        // Losing focus sends FocusPhoneInput and gaining it sends ShowKeyboard. Exactly one event
        // goes out per callback, through the view model's events rather than by acting on views
        // directly.
        if (!hasFocus) {
            phoneNumberActivity.getViewModel().events.send(PhoneNumberViewModel.UiEvent.FocusPhoneInput.INSTANCE);
        } else {
            phoneNumberActivity.getViewModel().events.send(PhoneNumberViewModel.UiEvent.ShowKeyboard.INSTANCE);
        }
    }
}

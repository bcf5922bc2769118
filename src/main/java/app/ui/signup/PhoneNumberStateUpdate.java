/*
 * Function used with updateViewState that returns a PhoneNumberViewState carrying a new phone
 * number.
 */
package app.ui.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




public final class PhoneNumberStateUpdate extends Lambda implements Function1 {
    public final String phoneNumber;

    public PhoneNumberStateUpdate(String phoneNumber) {
        super(1);
        this.phoneNumber = phoneNumber;
    }

    // Replaces only the phone number; the other fields are copied (mask 14).
    @Override
    public final Object invoke(Object state) {
        PhoneNumberViewState phoneNumberViewState = (PhoneNumberViewState) state;
        Intrinsics.checkNotNullParameter(phoneNumberViewState, "$this$updateViewState");
        // Mask 14 is 2+4+8. Bit 1 is clear, so the passed number is used; bit 2 is set, so the
        // null given for nextButtonState is replaced by the current one.
        return PhoneNumberViewState.copy$default(phoneNumberViewState, this.phoneNumber, null, 14);
    }
}

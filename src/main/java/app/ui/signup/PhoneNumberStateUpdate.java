package app.ui.signup;

import dm.j_2;

import cm.l_2;

import l5.a_2;

public final class PhoneNumberStateUpdate extends j_2 implements l_2 {
    public final String phoneNumber;

    public PhoneNumberStateUpdate(String phoneNumber) {
        super(1);
        this.phoneNumber = phoneNumber;
    }

    // Replaces only the phone number; the other fields are copied (mask 14).
    @Override
    public final Object invoke(Object state) {
        PhoneNumberViewState phoneNumberViewState = (PhoneNumberViewState) state;
        a_2.j(phoneNumberViewState, "$this$updateViewState");
        // Mask 14 is 0b1110. Bit 1 is clear, so this.phoneNumber replaces the old number, and the
        // null passed for the button state is ignored.
        return PhoneNumberViewState.copy$default(phoneNumberViewState, this.phoneNumber, null, 14);
    }
}

/*
 * Immutable view state of the phone number screen: the entered number, the next button's state,
 * and title and subtitle text. copy$default builds a changed copy, using a bit mask to choose
 * which fields come from the old state. equals compares all four fields by value.
 */
package app.ui.signup;

import java.util.Objects;

import p2.t_2;

import ui.base.UiModel;
import kotlin.jvm.internal.Intrinsics;


public final class PhoneNumberViewState implements UiModel {
    public final NextButtonState nextButtonState;
    public final String phoneNumber;
    public final String subtitle;
    public final String title;

    /**
     * Only phoneNumber and nextButtonState are null-checked here; title and subtitle are stored as
     * given.
     */
    public PhoneNumberViewState(String phoneNumber, NextButtonState nextButtonState, String title, String subtitle) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(nextButtonState, "nextButtonState");
        this.phoneNumber = phoneNumber;
        this.nextButtonState = nextButtonState;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final int hashCode() {
        // Starts from phoneNumber's hash times 31, adds nextButtonState's hash and multiplies by
        // 31, hands that to t_2.a with title, then adds subtitle's hash. subtitle must be non-null
        // here or this throws.
        return this.subtitle.hashCode() + t_2.a(this.title, (this.nextButtonState.hashCode() + (this.phoneNumber.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.b_2.a("ViewState(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", nextButtonState=");
        sb.append(this.nextButtonState);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        return androidx.activity.result.d_2.a(sb, this.subtitle, ')');
    }

    // Bits 1 and 2 keep the current phone number and button state; title and subtitle
    // are only taken over when bits 4 and 8 are set.
    public static PhoneNumberViewState copy$default(PhoneNumberViewState phoneNumberViewState, String phoneNumber, NextButtonState nextButtonState, int mask) {
        String title;
        String subtitle;
        // For mask 14 from PhoneNumberStateUpdate: 14 & 1 is 0, so the given phoneNumber stays. 14
        // & 2, 14 & 4 and 14 & 8 are non-zero, so button state, title and subtitle come from the
        // old state.
        if ((mask & 1) != 0) {
            phoneNumber = phoneNumberViewState.phoneNumber;
        }
        if ((mask & 2) != 0) {
            nextButtonState = phoneNumberViewState.nextButtonState;
        }
        if ((mask & 4) != 0) {
            title = phoneNumberViewState.title;
        } else {
            // With bit 4 clear, title becomes null and the check below throws, so every caller
            // must set bits 4 and 8.
            title = null;
        }
        if ((mask & 8) != 0) {
            subtitle = phoneNumberViewState.subtitle;
        } else {
            subtitle = null;
        }
        // The checks run after the mask is applied, so a null argument passes when its bit takes
        // the old value instead.
        Objects.requireNonNull(phoneNumberViewState);
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(nextButtonState, "nextButtonState");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        return new PhoneNumberViewState(phoneNumber, nextButtonState, title, subtitle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberViewState)) {
            return false;
        }
        PhoneNumberViewState phoneNumberViewState = (PhoneNumberViewState) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // title or subtitle does not throw here.
        if (!Intrinsics.areEqual(this.phoneNumber, phoneNumberViewState.phoneNumber) || !Intrinsics.areEqual(this.nextButtonState, phoneNumberViewState.nextButtonState) || !Intrinsics.areEqual(this.title, phoneNumberViewState.title) || !Intrinsics.areEqual(this.subtitle, phoneNumberViewState.subtitle)) {
            return false;
        }
        return true;
    }
}

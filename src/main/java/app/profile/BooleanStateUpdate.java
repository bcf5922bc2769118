/*
 * State-update function that returns a copy of ProfileSetupState whose loading flag, the value
 * read by isLoading, is set to the boolean given at construction.
 */
package app.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanStateUpdate extends Lambda implements Function1 {
    public final boolean verified;

    public BooleanStateUpdate(boolean z) {
        super(1);
        this.verified = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileSetupState state = (ProfileSetupState) obj;
        // A null state fails at this check rather than inside copy.
        Intrinsics.checkNotNullParameter(state, "$this$updateInternalData");
        // Only the second field becomes verified, and the rest
        // keep their values.
        return state.copy(state.getCurrentUser(), this.verified, state.isNextButtonEnabled(), state.getFullNameField(), state.getSelectedProfileImage(), state.getDateOfBirthCalendar(), state.getDateOfBirth());
    }
}

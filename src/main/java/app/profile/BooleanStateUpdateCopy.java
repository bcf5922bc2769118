/*
 * State-update function that returns a copy of ProfileSetupState whose loading flag, the value
 * read by isLoading, is set to the boolean given at construction.
 */
package app.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanStateUpdateCopy extends Lambda implements Function1 {
    public final boolean enabled;

    public BooleanStateUpdateCopy(boolean z) {
        super(1);
        // Set once, so every invoke of this instance writes the same value, whatever the state
        // already held.
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileSetupState state = (ProfileSetupState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$updateInternalData");
        // Only the second field takes enabled. The effect is the same as
        // BooleanStateUpdate.
        return state.copy(state.getCurrentUser(), this.enabled, state.isNextButtonEnabled(), state.getFullNameField(), state.getSelectedProfileImage(), state.getDateOfBirthCalendar(), state.getDateOfBirth());
    }
}

/*
 * State-update function that stores a loaded user in ProfileSetupState, wrapped in a
 * Resource.Success so that the current-user field holds a successful result.
 */
package app.profile;

import app.share.Resource;
import io.lordarel.disco.data.models.domain.UserDomain;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserDataUpdate extends Lambda implements Function1 {

    public final UserDomain domain;

    public UserDataUpdate(UserDomain userDomain) {
        super(1);
        // The user is kept as given and wrapped again on each invoke, so every call returns a new
        // Success around the same UserDomain.
        this.domain = userDomain;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileSetupState state = (ProfileSetupState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$updateInternalData");
        // Only the first field takes the new Success, and
        // all others are copied from state.
        return state.copy(new Resource.Success<>(this.domain), state.isLoading(), state.isNextButtonEnabled(), state.getFullNameField(), state.getSelectedProfileImage(), state.getDateOfBirthCalendar(), state.getDateOfBirth());
    }
}

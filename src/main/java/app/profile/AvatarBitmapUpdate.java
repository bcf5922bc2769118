/*
 * State-update function that takes a ProfileSetupState and returns a copy in which only the
 * selected profile image is set to the bitmap given at construction.
 */
package app.profile;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarBitmapUpdate extends Lambda<ProfileSetupState> implements Function1<ProfileSetupState, ProfileSetupState> {
    public final Bitmap avatar;

    public AvatarBitmapUpdate(Bitmap bitmap) {
        super(1);
        this.avatar = bitmap;
    }

    @Override
    public final ProfileSetupState invoke(ProfileSetupState obj) {
        ProfileSetupState state = (ProfileSetupState) obj;
        // A null state is rejected here, before copy is called. The arguments to copy must follow
        // the order of the seven fields, with the image in fifth place.
        Intrinsics.checkNotNullParameter(state, "$this$updateInternalData");
        // Only the selected image is replaced; every other field is kept.
        return state.copy(state.getCurrentUser(), state.isLoading(), state.isNextButtonEnabled(), state.getFullNameField(), this.avatar, state.getDateOfBirthCalendar(), state.getDateOfBirth());
    }
}

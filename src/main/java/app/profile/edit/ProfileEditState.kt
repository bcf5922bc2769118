package app.profile.edit

import android.graphics.Bitmap
import app.form.validation.FieldState
import app.share.Resource
import io.lordarel.disco.data.models.domain.UserDomain
import ui.base.UiState

/**
 * The edit-profile screen's internal data: the loaded user, whether a save runs, the picked
 * photo not yet uploaded, and the three text fields.
 */
data class ProfileEditState(
    @Suppress("UNCHECKED_CAST")
    val currentUser: Resource<UserDomain> = Resource.Loading.INSTANCE as Resource<UserDomain>,
    val isSaving: Boolean = false,
    @JvmField val bioField: FieldState = FieldState(),
    @JvmField val fullNameField: FieldState = FieldState(),
    @JvmField val usernameField: FieldState = FieldState(),
    val newlySelectedProfileImage: Bitmap? = null,
) : UiState {
    companion object {
        /**
         * The copy the update steps call: each set bit of [mask] keeps the current value of one
         * property (1 currentUser, 2 isSaving, 8 bioField, 16 fullNameField, 32 usernameField,
         * 64 newlySelectedProfileImage), each clear bit takes the argument.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: ProfileEditState,
            currentUser: Resource<*>?,
            isSaving: Boolean,
            bioField: FieldState?,
            fullNameField: FieldState?,
            usernameField: FieldState?,
            newlySelectedProfileImage: Bitmap?,
            mask: Int,
        ): ProfileEditState = ProfileEditState(
            if (mask and 1 != 0) state.currentUser else currentUser as Resource<UserDomain>,
            if (mask and 2 != 0) state.isSaving else isSaving,
            if (mask and 8 != 0) state.bioField else bioField!!,
            if (mask and 16 != 0) state.fullNameField else fullNameField!!,
            if (mask and 32 != 0) state.usernameField else usernameField!!,
            if (mask and 64 != 0) state.newlySelectedProfileImage else newlySelectedProfileImage,
        )
    }
}

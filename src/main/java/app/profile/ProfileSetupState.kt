/*
 * Holds the profile setup screen's state as one immutable UiState value, with defaults describing
 * a form that has not been filled in yet.
 */
package app.profile

import android.graphics.Bitmap
import app.form.validation.FieldState
import app.share.Resource
import io.lordarel.disco.data.models.domain.UserDomain
import java.util.Calendar
import ui.base.UiState

/**
 * The user starts as Resource.Loading, cast unchecked to Resource<UserDomain>.
 */
data class ProfileSetupState(
    val currentUser: Resource<UserDomain> = Resource.Loading.INSTANCE as Resource<UserDomain>,
    val isLoading: Boolean = false,
    val isNextButtonEnabled: Boolean = false,

    val fullNameField: FieldState = FieldState(),

    val selectedProfileImage: Bitmap? = null,

    val dateOfBirthCalendar: Calendar? = null,
    val dateOfBirth: String? = null,
) : UiState

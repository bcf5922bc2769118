/*
 * Drives an edit-profile screen. Three validated field state flows (bio, full name, username) are
 * mirrored into the ProfileEditState by updateInternalDataWith, and fetchMeCoroutine is launched
 * at creation. toViewState maps the loaded user to EditProfileContent, picking the image source
 * and deciding whether saving is allowed. onSave launches saveProfileCoroutine. setLoading,
 * showErrorMessage and handleError turn progress and failures into UiEvents or field updates.
 */
package io.lordarel.disco.ui.features.profile.edit

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import app.chat.CurrentUserRepository
import app.error.UserFieldValidationException
import flows.toStateFlow
import io.lordarel.disco.R
import kotlinx.coroutines.launch
import app.profile.edit.EditProfileState
import app.profile.edit.fetchMeCoroutine
import app.profile.edit.saveProfileCoroutine
import app.profile.edit.ProfileEditState
import app.profile.edit.ProfileImageSource
import app.profile.edit.SaveButtonState
import app.profile.edit.SetBioText
import app.profile.edit.SetFullNameText
import app.profile.edit.SetUsernameText
import app.share.FeatureFlagStore
import app.share.Logger2
import app.share.Resource
import app.share.ResourceProvider
import app.share.SingleLiveEvent
import app.form.validation.FieldState
import app.form.validation.ValidationRule

/**
 * Returns the view model's current internal state, read from currentId.
 */
fun EditProfileViewModel.currentState() = currentId

class EditProfileViewModel(
    val currentUserRepository: CurrentUserRepository,
    featureFlags: FeatureFlagStore,
    private val stringProvider: ResourceProvider,
    val logger: Logger2,
    private val analyticsManager: AnalyticsTracker
) : DiscoViewModel<ProfileEditState, EditProfileState>() {

    @JvmField val events = SingleLiveEvent<UiEvent>()

    //Bio
    val firstFieldState = FieldState(
        rules = listOf(ValidationRule.NotEmptyRule.INSTANCE, ValidationRule.MaxLengthRule())
    ).toStateFlow
    //Full Name
    val secondFieldState = FieldState(
        rules = listOf(ValidationRule.NotEmptyRule.INSTANCE)
    ).toStateFlow
    //Username
    val thirdFieldState = FieldState(
        rules = listOf(ValidationRule.NotEmptyRule.INSTANCE)
    ).toStateFlow

    /**
     * Links each field flow to its slot in ProfileEditState, then starts fetchMeCoroutine; only
     * the bio field also carries a max length rule.
     */
    init {
        updateInternalDataWith(firstFieldState) { state, it -> state.copy(bioField = it) }
        updateInternalDataWith(secondFieldState) { state, it -> state.copy(fullNameField = it) }
        updateInternalDataWith(thirdFieldState) { state, it -> state.copy(usernameField = it) }
        viewModelScope.launch { fetchMeCoroutine(this@EditProfileViewModel) }
    }

    override fun createInitialId() = ProfileEditState()


    override fun toViewState(id: ProfileEditState): EditProfileState {
        // Loading maps to EditProfileIdle and Failure to EditProfileLoading; any other resource is
        // read as holding user data.
        return when (id.currentUser) {
            is Resource.Loading -> EditProfileState.EditProfileIdle.INSTANCE
            is Resource.Failure -> {
                EditProfileState.EditProfileLoading.INSTANCE
            }
            else -> {
                // A newly picked bitmap wins over the stored large photo URL; a missing URL
                // becomes an empty string, not null.
                val imageSource = id.newlySelectedProfileImage?.run {
                    ProfileImageSource.ProfileImageBitmap(this)
                } ?: id.currentUser.data.photoLargeUrl.run {
                    ProfileImageSource.ProfileImageUrl(this ?: "")
                }
                val userDomain = id.currentUser.data
                val isSaving = id.isSaving
                // The save check reads the state through currentState() instead of the id
                // argument, and the cast requires it to be a ProfileEditState.
                val fakeState = currentState() as ProfileEditState
                val fields = with(fakeState) {
                    listOf(bioField, fullNameField, usernameField)
                }
                // Enabled only when not saving, when a new image is picked or at least one field
                // is valid, and when no field has a non-blank error; for example, a valid bio with
                // a username error keeps it disabled.
                val saveEnabled = !fakeState.isSaving
                        && (fakeState.newlySelectedProfileImage != null || fields.any {it.isValid})
                        && fields.all { it.errorMessage.isNullOrBlank() }

                EditProfileState.EditProfileContent(
                    imageSource,
                    userDomain,
                    isSaving,
                    SaveButtonState(isSaving, saveEnabled),
                    id.bioField,
                    id.fullNameField,
                    id.usernameField)
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        // Progress is shown only through one-shot events, not through the view state.
        events.setValue(if (isLoading) UiEvent.ShowLoading
        else UiEvent.HideLoading)
    }

    fun uploadProfileImageSize(sizeInBytes: Long) {
        // Size is reported in whole kilobytes by integer division: 1536 bytes gives 1, and
        // anything under 1024 gives 0.
        analyticsManager.trackEvent(AnalyticsEvent.ProfilePhotoSizeEvent(sizeInBytes / 1024))
    }

    fun onSave() {
        viewModelScope.launch { saveProfileCoroutine(this@EditProfileViewModel) }
    }

    fun showErrorMessage(message: String) {
        events.setValue(UiEvent.ShowError(message))
    }

    /**
     * Each non-null part of a validation exception goes to one field setter: field to bio, detail
     * to full name and code to username. Any other error is logged and shown as the generic
     * message.
     */
    fun handleError(e: Throwable) {
        when (e) {
            is UserFieldValidationException -> {
                val errMsgBio = e.field
                if (errMsgBio != null) {
                    updateId(SetBioText(errMsgBio))
                }
                val errMsgFullname = e.detail
                if (errMsgFullname != null) {
                    updateId(SetFullNameText(errMsgFullname))
                }
                val errMsgUser = e.code
                if (errMsgUser != null) {
                    updateId(SetUsernameText(errMsgUser))
                }
            }
            else -> {
                logger.error("validation error: $e")
                val errorMessage = stringProvider.getString(R.string.error_message_generic)
                showErrorMessage(errorMessage)
            }
        }
    }

    sealed class UiEvent {
        object ShowLoading : UiEvent()
        object HideLoading : UiEvent()
        class ShowError(val message: String) : UiEvent()
        object Cancelled : UiEvent()
        object Saved : UiEvent()
    }
}

/*
 * Drives the profile-completion step of sign-up: it loads the current user when created, keeps the
 * full-name field and other inputs in an internal ProfileSetupState, and turns that state into a
 * CompleteProfileState for the screen. The name field's flow is bound into the internal state in
 * init. toViewState picks a screen state from the loading result of the user, and in the loaded
 * case it derives the avatar and the Next button. One-off signals such as errors and loading go
 * out through eventLiveData, and the save calls run as coroutines in viewModelScope.
 */
package io.lordarel.disco.ui.features.auth.signup.completeprofile

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import ui.base.UiState
import app.chat.CurrentUserRepository
import app.chat.PreferenceStore
import config.RemoteConfigWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.profile.AvatarState
import app.profile.CompleteProfileState
import app.profile.NextButtonState
import app.profile.ProfileSetupState
import app.share.Logger2 as Logger
import app.share.Resource
import app.share.ResourceProvider
import app.share.ShareLinkBuilder
import app.share.SingleLiveEvent
import app.form.validation.FieldState
import app.form.validation.ValidationRule
import java.util.Calendar
import android.graphics.Bitmap
import app.profile.fetchUser
import app.profile.handleAccountDetails
import app.profile.updateMe

class CompleteProfileViewModel(
    val currentUserRepository: CurrentUserRepository,
    val sessionRepository: PreferenceStore,
    val logger: Logger,
    val analyticsManager: AnalyticsTracker,
    val remoteConfigProvider: RemoteConfigWrapper,
    val stringProvider: ResourceProvider,
    private val branchManager: ShareLinkBuilder
) : DiscoViewModel<ProfileSetupState, CompleteProfileState>() {

    /**
     * One-off signals for the screen rather than lasting state. Two carry data, an error text and
     * a picked Calendar, and DefaultFetchError always has the same fixed message.
     */
    sealed class CompleteProfileEvent {
        class ShowError(val message: String) : CompleteProfileEvent()
        object ShowLoading : CompleteProfileEvent()
        object HideLoading : CompleteProfileEvent()
        object NavigateBack : CompleteProfileEvent()
        object Cancel : CompleteProfileEvent()
        object Submit : CompleteProfileEvent()
        class DefaultFetchError : CompleteProfileEvent() {
            val message = "Error fetching user details"
        }
        object Retry : CompleteProfileEvent()
        class DateSelected(val calendar: Calendar) : CompleteProfileEvent()
        object DismissDialog : CompleteProfileEvent()
        object Finish : CompleteProfileEvent()
    }

    @JvmField val eventLiveData = SingleLiveEvent<CompleteProfileEvent>()

    /**
     * Holds the full-name input. Its only rule rejects empty text, and init copies each value it
     * emits into the internal state.
     */
    val profileFormFlow = MutableStateFlow(
            FieldState(
                    rules = listOf(ValidationRule.NotEmptyRule.INSTANCE)
            )
    )

    init {
        // Each emitted field replaces only fullNameField, so the other internal values are kept as
        // they were.
        updateInternalDataWith(profileFormFlow) { state, it ->
            state.copy(
                    fullNameField = it
            )
        }
        // The user fetch starts as soon as the view model is built. It runs in viewModelScope, so
        // it is cancelled when the view model is cleared.
        viewModelScope.launch {
            fetchUser()
        }
    }

    fun showError(error: String) {
        eventLiveData.value = CompleteProfileEvent.ShowError(error)
    }

    override fun createInitialId(): ProfileSetupState = ProfileSetupState()

    override fun toViewState(uiState: ProfileSetupState): CompleteProfileState {
        val profileSetupState = uiState as ProfileSetupState

        // Loading maps to Idle and Failure maps to Done. Only Success reaches Loaded, so
        // currentUser.data is read only in that branch.
        return when (val currentUser = profileSetupState.currentUser) {
            is Resource.Loading -> {
                CompleteProfileState.Idle.INSTANCE
            }
            is Resource.Success -> {
                // The next button is enabled from the latest internal state, not the one being rendered
                val currentState = currentId
                // The loading flag comes from the rendered state. Enabling needs all of these: not
                // loading, a photo (a picked bitmap or a non-blank large URL), a valid name with a
                // blank error, and a set birth date. For example, a user with a valid name and a
                // birthday but a blank photo URL and no picked image gets a disabled button until
                // an image is picked.
                val nextButtonState = with(profileSetupState) {
                    NextButtonState(
                            isLoading,
                            !currentState.isLoading &&
                                    (currentState.selectedProfileImage != null || !currentState.currentUser.data?.photoLargeUrl.isNullOrBlank()) &&
                                    currentState.fullNameField.isValid &&
                                    currentState.dateOfBirthCalendar != null &&
                                    currentState.fullNameField.errorMessage.isBlank()
                    )
                }
                with(profileSetupState) {
                    CompleteProfileState.Loaded(
                            selectedProfileImage?.let {
                                // A freshly picked bitmap wins over the stored URL. A blank or
                                // null URL gives no avatar at all.
                                AvatarState.Bitmap2(it)
                            } ?: currentUser.data.photoLargeUrl.takeIf { !it.isNullOrBlank() }
                            ?.let { AvatarState.Url(currentUser.data.photoLargeUrl) },
                            currentUser.data,
                            nextButtonState,
                            fullNameField,
                            dateOfBirth
                    )
                }
            }
            is Resource.Failure -> {
                CompleteProfileState.Done.INSTANCE
            }
        }
    }

    fun setSubmitting(submitting: Boolean) {
        // true sends ShowLoading and false sends HideLoading, so every call emits one event.
        eventLiveData.value = if (submitting) CompleteProfileEvent.ShowLoading else CompleteProfileEvent.HideLoading
    }

    fun launchSaveProfile(
            sessionToken: String,
            userId: Long,
            finish: Boolean
    ) {
        // Returns at once. The save runs later in viewModelScope, and no result comes back to the
        // caller.
        viewModelScope.launch {
            updateMe(sessionToken, userId, finish)
        }
    }

    /**
     * The internal state as it is now.
     */
    fun currentState(): ProfileSetupState = currentId

    /**
     * Submit: uploads the picked photo, then saves the full name and date of birth (in seconds).
     */
    fun updatePreferences(profileImage: Bitmap, fullName: String, dateOfBirth: Long) {
        // Like launchSaveProfile, this returns before the upload and save are done.
        viewModelScope.launch {
            handleAccountDetails(profileImage, fullName, dateOfBirth)
        }
    }
}

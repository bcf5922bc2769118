package io.lordarel.disco.ui.features.auth.signup.completeprofile

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import ui.base.UiState
import base.ViewState
import app.chat.CurrentUserRepository
import app.chat.PreferenceStore
import config.RemoteConfigWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.profile.AvatarState
import app.profile.CompleteProfileState
import profile.NextButtonState
import app.profile.ProfileSetupState
import app.share.Logger2 as Logger
import app.share.Resource
import app.share.ResourceProvider
import app.share.ShareLinkBuilder
import app.share.SingleLiveEvent
import app.form.validation.FieldState
import app.form.validation.ValidationRule
import java.util.Calendar

/**
 * Turns the current user and the profile form into the complete-profile screen state. One-off
 * screen events go out through eventLiveData.
 */
class CompleteProfileViewModel(
    private val currentUserRepository: CurrentUserRepository,
    private val sessionRepository: PreferenceStore,
    private val logger: Logger,
    private val analyticsManager: AnalyticsTracker,
    private val remoteConfigWrapper: RemoteConfigWrapper,
    private val stringProvider: ResourceProvider,
    private val branchManager: ShareLinkBuilder
) : DiscoViewModel() {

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

    val eventLiveData = SingleLiveEvent<CompleteProfileEvent>()

    /**
     * This is the full-name field. NotEmptyRule makes an empty name invalid.
     */
    private val profileFormFlow = MutableStateFlow(
            FieldState(
                    rules = listOf(ValidationRule.NotEmptyRule)
            )
    )

    init {
        // Each change to the name field is copied into the internal state's fullNameField.
        updateInternalDataWith(profileFormFlow) {
            copy(
                    fullNameField = it
            )
        }
        viewModelScope.launch {

        }
    }

    fun showError(message: String) {
        eventLiveData.value = CompleteProfileEvent.ShowError(message)
    }

    override fun createInitialId(): UiState = ProfileSetupState()

    override fun buildViewState(uiState: UiState): ViewState {
        val profileSetupState = uiState as ProfileSetupState

        // Loading maps to Idle and Failure maps to Done. Only Success builds a Loaded screen.
        return when (val currentUser = profileSetupState.currentUser) {
            is Resource.Loading -> {
                CompleteProfileState.Idle
            }
            is Resource.Success -> {
                // The next button is enabled from the latest internal state, not the one being rendered
                val currentState = viewState as ProfileSetupState
                // Next is enabled only when nothing is loading and there is an avatar, either a
                // picked image or a non-blank photo URL. The name must also pass its rules with a
                // blank error message, and a birth date must be set. The button's spinner follows
                // the rendered state's isLoading.
                val nextButtonState = with(profileSetupState) {
                    NextButtonState(
                            isLoading = isLoading,
                            isEnabled = !currentState.isLoading &&
                                    (currentState.selectedProfileImage != null || !currentState.currentUser.dataOrNull()?.photoLargeUrl.isNullOrBlank()) &&
                                    currentState.fullNameField.isValid &&
                                    currentState.dateOfBirthCalendar != null &&
                                    currentState.fullNameField.errorMessage.isBlank()
                    )
                }
                with(profileSetupState) {
                    CompleteProfileState.Loaded(
                            avatarState = selectedProfileImage?.let {
                                AvatarState.Bitmap(it)
                            } ?: currentUser.data.photoLargeUrl.takeIf { !it.isNullOrBlank() }
                            ?.let { AvatarState.Url(currentUser.data.photoLargeUrl) },
                            userDomain = currentUser.data,
                            nextButtonState = nextButtonState,
                            fullNameField = fullNameField,
                            dateOfBirthState = dateOfBirth
                    )
                }
            }
            is Resource.Failure -> {
                CompleteProfileState.Done
            }
        }
    }

    fun setSubmitting(submitting: Boolean) {
        // true shows the loading indicator and false hides it.
        eventLiveData.value = if (submitting) CompleteProfileEvent.ShowLoading else CompleteProfileEvent.HideLoading
    }

    fun launchSaveProfile(
            sessionToken: String,
            userId: Long,
            finish: Boolean
    ) {
        viewModelScope.launch {

        }
    }
}

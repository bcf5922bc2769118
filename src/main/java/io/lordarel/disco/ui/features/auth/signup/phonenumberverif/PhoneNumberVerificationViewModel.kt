/*
 * Holds the state of the code-entry screen. It reads the formatted phone number and an update flag
 * from saved state. It keeps the code field in its own MutableStateFlow and merges it into the
 * single view state. It posts one-off UiEvents that the activity turns into navigation or a
 * snackbar.
 */
package io.lordarel.disco.ui.features.auth.signup.phonenumberverif

import androidx.lifecycle.SavedStateHandle
import app.chat.AuthRepository
import app.form.validation.FieldState
import app.share.Logger2
import app.share.ResourceProvider
import app.share.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import phoneverify.PhoneVerifyViewState
import ui.base.SingleViewStateViewModel
import ui.base.UiModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import phoneverify.onInputCompletedCoroutine

class PhoneNumberVerificationViewModel(
    val authRepository: AuthRepository,
    val logger: Logger2,
    savedStateHandle: SavedStateHandle,
    val stringProvider: ResourceProvider
) : SingleViewStateViewModel<PhoneVerifyViewState>() {

    /**
     * The !! throws when the argument is missing, so this screen must be opened with both keys
     * set.
     */
    val formattedPhoneNumber: String =
        savedStateHandle.get<String>("ARG_FORMATTED_PHONE_NUMBER")!!

    val updatePhoneNumber: Boolean =
        savedStateHandle.get<Boolean>("ARG_UPDATE_PHONE_NUMBER")!!

    @JvmField val verificationCode = MutableStateFlow(FieldState())

    val events = SingleLiveEvent<UiEvent>()

    init {
        // Each new field state is merged into the view state, and the previous isLoading is kept,
        // so editing the code never clears the loading flag.
        updateViewStateWith(verificationCode) { viewState, fieldState ->
            PhoneVerifyViewState(fieldState, viewState.isLoading)
        }
    }

    override fun createInitialState(): PhoneVerifyViewState =
        PhoneVerifyViewState(FieldState(), false)

    /**
     * The whole code is typed: it is checked with the backend.
     */
    fun onInputCompleted() {
        // Launched in viewModelScope, so the check is cancelled when the view model is cleared.
        viewModelScope.launch {
            onInputCompletedCoroutine()
        }
    }

    /**
     * The events carry no data, so ShowError can only show a generic message.
     */
    sealed class UiEvent {
        object BackPressed : UiEvent()
        object ProfileCompleted : UiEvent()
        object NavigateHome : UiEvent()
        object ShowError : UiEvent()
    }
}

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

class PhoneNumberVerificationViewModel(
    private val authRepository: AuthRepository,
    private val logger: Logger2,
    savedStateHandle: SavedStateHandle,
    private val stringProvider: ResourceProvider
) : SingleViewStateViewModel() {

    /**
     * Both arguments are required: a missing key throws NullPointerException when the view model
     * is constructed.
     */
    private val formattedPhoneNumber: String =
        savedStateHandle.get<String>("ARG_FORMATTED_PHONE_NUMBER")!!

    private val updatePhoneNumber: Boolean =
        savedStateHandle.get<Boolean>("ARG_UPDATE_PHONE_NUMBER")!!

    val state = MutableStateFlow(FieldState())

    val events = SingleLiveEvent<UiEvent>()

    init {
        // Every FieldState emitted by state replaces verificationCode in the current view state.
        updateViewStateWith(state) { viewState, fieldState ->
            viewState.copy(verificationCode = fieldState)
        }
    }

    override fun createInitialState(): UiModel =
        PhoneVerifyViewState(verificationCode = FieldState(), false)

    sealed class UiEvent {
        object BackPressed : UiEvent()
        object ProfileCompleted : UiEvent()
        object NavigateHome : UiEvent()
        object ShowError : UiEvent()
    }
}

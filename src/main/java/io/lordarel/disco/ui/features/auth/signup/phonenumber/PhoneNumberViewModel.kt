/*
 * Holds the phone number screen's view state and emits one-shot events for the activity. The
 * launch type read from saved state chooses the initial title and subtitle. It also decides
 * whether Next requests a code or a forgotten username. The next button's state lives in its own
 * flow that is merged into the view state. Its enabled flag follows the typed number and its
 * loading flag follows the running request.
 */
package io.lordarel.disco.ui.features.auth.signup.phonenumber

import androidx.lifecycle.SavedStateHandle
import app.chat.AuthRepository
import app.flow.onStateFieldChanged
import app.flow.updateState
import app.share.Logger2
import app.share.ResourceProvider
import app.share.SingleLiveEvent
import app.ui.signup.NextButtonState
import app.ui.signup.PhoneNumberViewState
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity.LaunchType
import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity.LaunchType.FORGOT_USERNAME
import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity.LaunchType.NEW_NUMBER
import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity.LaunchType.UPDATE_NUMBER
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import app.flow.onLoadStateChanges
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ui.base.SingleViewStateViewModel

class PhoneNumberViewModel(
  private val authRepository: AuthRepository,
  private val logger: Logger2,
  private val stringProvider: ResourceProvider,
  savedStateHandle: SavedStateHandle
) : SingleViewStateViewModel<PhoneNumberViewState>() {

  sealed class UiEvent {
    class NavigateToVerification(val phoneNumber: String, val updateMode: Boolean) : UiEvent()
    object NavigateBack : UiEvent()
    object FocusPhoneInput : UiEvent()
    object ShowKeyboard : UiEvent()
    object ShowError : UiEvent()
    object ShowForgotUsernameSuccess : UiEvent()
  }

  @JvmField val events = SingleLiveEvent<UiEvent>()
  /**
   * Precondition: the key must be present, or construction throws.
   */
  private val launchType = savedStateHandle.get<LaunchType>("ARG_LAUNCH_TYPE")!!

  //region STATE

  // The next button's state is held separately and copied into the view state.
  private val state = MutableStateFlow(
    NextButtonState()
  )

  init {
    // this keeps the state of button whenever we recreate whole viewstate
    updateViewStateWith(state) { viewState, nextButtonState ->
      PhoneNumberViewState(viewState.phoneNumber, nextButtonState, viewState.title, viewState.subtitle)
    }

    // enable the next button once the phone number is not blank
    onStateFieldChanged(PhoneNumberViewState::phoneNumber) { number ->
      state.updateState { it.copy(isEnabled = number.isNotBlank()) }
    }
  }
  //endregion

  /**
   * Next: sends a verification code to the typed number, or in FORGOT_USERNAME mode sends the
   * username to it. The button shows loading while the request runs.
   */
  fun onNextClicked() {
    // Read before launching, so the request and the navigation event use the number as it was at
    // click time.
    val phoneNumber = viewState.phoneNumber
    viewModelScope.launch {
      val request = if (launchType == FORGOT_USERNAME) {
        authRepository.forgotUsername(phoneNumber)
      } else {
        authRepository.requestOtp(phoneNumber)
      }
      // Errors thrown upstream are logged and turned into ShowError. Each emitted value sets one
      // event, and in FORGOT_USERNAME mode that event is the success dialog.
      request
        .onLoadStateChanges { loading -> state.updateState { it.copy(isLoading = loading) } }
        .catch { e ->
          logger.error("Error requesting code for phone number: $e")
          events.value = UiEvent.ShowError
        }
        .collect {
          events.value = if (launchType == FORGOT_USERNAME) {
            UiEvent.ShowForgotUsernameSuccess
          } else {
            // For example, NEW_NUMBER gives updateMode false and UPDATE_NUMBER gives true.
            UiEvent.NavigateToVerification(phoneNumber, launchType == UPDATE_NUMBER)
          }
        }
    }
  }

  /**
   * Starts with an empty number. NEW_NUMBER and FORGOT_USERNAME share a title, and NEW_NUMBER and
   * UPDATE_NUMBER share a subtitle.
   */
  override fun createInitialState() = PhoneNumberViewState(
    "",
    NextButtonState(),

    when (launchType) {
      NEW_NUMBER, FORGOT_USERNAME -> stringProvider.getString(R.string.whats_your_phone_number)
      UPDATE_NUMBER -> stringProvider.getString(R.string.update_phone_number_title)
    },
    when (launchType) {
      FORGOT_USERNAME -> stringProvider.getString(R.string.forgot_username_subtitle)
      NEW_NUMBER, UPDATE_NUMBER -> stringProvider.getString(R.string.phone_verification_subtitle)
    }
  )
}

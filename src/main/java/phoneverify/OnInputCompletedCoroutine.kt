/*
 * Verifies the entered one-time code against the formatted phone number and turns the result into
 * view-state updates and one-shot UI events. A wrong code or a taken number clears the input and
 * shows the error on the field. Any other failure sends a generic error event. Loading changes
 * update the view state while the request runs.
 */
package phoneverify

import app.error.PhoneNumberTakenException
import app.error.WrongCodeException
import app.flow.onLoadStateChanges
import app.flow.updateState
import app.form.validation.setText
import app.form.validation.copy
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.signup.phonenumberverif.PhoneNumberVerificationViewModel
import io.lordarel.disco.ui.features.auth.signup.phonenumberverif.PhoneNumberVerificationViewModel.UiEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun PhoneNumberVerificationViewModel.onInputCompletedCoroutine() {
    // The cast requires the view state to be a PhoneVerifyViewState; any other type throws
    // ClassCastException.
    val code = (viewState as PhoneVerifyViewState).verificationCode.text
    val number = formattedPhoneNumber
    authRepository
        .verifyOtp(code, number)
        .catch { e ->
            if (e is PhoneNumberTakenException || e is WrongCodeException) {
                verificationCode.setText("")
                verificationCode.updateState {
                    // Uses the generic error string when the exception has no message.
                    it.copy(errorMessage = e.message ?: stringProvider.getString(R.string.error_message_generic))
                }
            } else {
                events.send(UiEvent.ShowError)
            }
            logger.error("Error verifyOtp: $e")
        }
        .onLoadStateChanges {
            updateViewState(VerificationLoadingUpdate(it))
        }
        .collect {
            // On success, updatePhoneNumber picks the event: true navigates home, false reports
            // the profile completed.
            events.send(
                if (updatePhoneNumber) UiEvent.NavigateHome
                else UiEvent.ProfileCompleted
            )
            logger.info("Successful verifyOtp: $it")
        }
}

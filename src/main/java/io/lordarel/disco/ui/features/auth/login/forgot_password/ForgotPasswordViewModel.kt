/*
 * Backs the forgot-password screen by holding a ViewState, keeping isPasswordValid in step with
 * the username field, and handing a submitted username, lowercased, to
 * ForgotPasswordSubmitCoroutine. One-off outcomes such as an error, a submission or a dismissal go
 * out through the events stream.
 */
package io.lordarel.disco.ui.features.auth.login.forgot_password

import app.chat.AuthRepository
import app.share.SingleLiveEvent
import auth.forgotpassword.ViewState
import ui.base.SingleViewStateViewModel
import ui.base.updateViewStateOnStateFieldChanged
import androidx.lifecycle.viewModelScope
import auth.forgotpassword.ForgotPasswordSubmitCoroutine
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    val authRepository: AuthRepository,
) : SingleViewStateViewModel<ViewState>() {

    val events = SingleLiveEvent<ForgotPasswordEvent>()

    override fun createInitialState() = ViewState()

    sealed class ForgotPasswordEvent {
        class ErrorOccurred : ForgotPasswordEvent() {
            val message = "A problem has occurred, please try again."
        }

        class UsernameSubmitted(lowercasedUsername: String) : ForgotPasswordEvent() {
            val username = lowercasedUsername
        }

        object Dismissed
            : ForgotPasswordEvent()
    }

    init {
        // Recompute the view state whenever the username changes
        updateViewStateOnStateFieldChanged(ViewState::username) { username ->
            copy(
                isPasswordValid = (username.isNotEmpty())
            )
        }
    }

    /**
     * Asks for a password-reset code for the username, lowercased as usernames are stored.
     */
    fun submitNewPassword(username: String) {
        // Because the job runs in viewModelScope, a submission still in flight is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch {
            ForgotPasswordSubmitCoroutine(this@ForgotPasswordViewModel, username.lowercase()).submit()
        }
    }

    fun dismissActivity() {
        events.value = ForgotPasswordEvent.Dismissed
    }
}

/*
 * Sends a password change through the session API's resetPassword flow, with upstream work on the
 * IO dispatcher. A failure clears the button's loading flag and posts an error message. Each
 * emitted value posts Success, then Idle.
 */
package app.account.password

import app.datasource.resetPassword
import app.error.PasswordTooCommonException
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordViewModel
import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordViewModel.ViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun resetPasswordCoroutine(
    viewModel: ChangePasswordViewModel,
    email: String,
    currentPassword: String,
    newPassword: String
) {
    val dataSource = viewModel.authRepository.sessionApi
    dataSource.resetPassword(email, newPassword, currentPassword)
        .flowOn(Dispatchers.IO)
        .catch {
            // The button's loading flag is cleared before the message is chosen, so it stops
            // loading on every error type.
            viewModel.updateInternalData { copy(changePasswordButtonLoading = false) }
            // A too-common password shows the exception's own message and falls back to generic
            // text when that message is null.
            val errorMessage = when (it) {
                is PasswordTooCommonException -> it.message
                    ?: viewModel.stringProvider.getString(R.string.error_message_generic)
                else -> viewModel.stringProvider.getString(R.string.problem_occurred_message)
            }
            viewModel.events.value =
                ViewEvent.Message(errorMessage)
        }
        .collect {
            // Idle is set right after Success, so events is left at Idle after each emission.
            viewModel.events.value = ViewEvent.Success
            viewModel.events.value = ViewEvent.Idle
        }
}

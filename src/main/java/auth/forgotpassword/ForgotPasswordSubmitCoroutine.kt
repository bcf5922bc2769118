/*
 * Submits a username for password recovery by collecting the repository's auth-URL flow and
 * turning its outcome into view-model events. A result, or a UsernameNotFoundException, posts
 * UsernameSubmitted, and any other error posts ErrorOccurred. Each isLoading value reported by
 * onLoadStateChanges is copied into the view state's isNextButtonLoading flag.
 */
package auth.forgotpassword

import app.error.UsernameNotFoundException
import app.flow.onLoadStateChanges
import io.lordarel.disco.ui.features.auth.login.forgot_password.ForgotPasswordViewModel
import kotlinx.coroutines.flow.catch

class ForgotPasswordSubmitCoroutine(
    val viewModel: ForgotPasswordViewModel,
    val username: String
) {

    /**
     * Suspends until the flow completes, so it must be called from a coroutine; catch sits before
     * collect, so upstream errors become events instead of propagating.
     */
    suspend fun submit() {
        viewModel.authRepository.getSpotifyAuthUrl(username)
            .catch { error ->
                // an unknown username is reported the same way as a successful submit
                if (error is UsernameNotFoundException) {
                    viewModel.events.post(
                        ForgotPasswordViewModel.ForgotPasswordEvent.UsernameSubmitted(username)
                    )
                } else {
                    viewModel.events.post(
                        ForgotPasswordViewModel.ForgotPasswordEvent.ErrorOccurred()
                    )
                }
            }
            .onLoadStateChanges { isLoading ->
                // mirror the loading state on the next button
                viewModel.updateViewState {
                    it.copy(
                        isNextButtonLoading = isLoading
                    )
                }
            }
            .collect {
                viewModel.events.post(
                    ForgotPasswordViewModel.ForgotPasswordEvent.UsernameSubmitted(
                        username
                    )
                )
            }
    }
}

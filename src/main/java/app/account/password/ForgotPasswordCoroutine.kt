/*
 * Runs the forgot-password request for a username through the view model's auth repository and
 * reflects its progress in the view model's loading state. Loading starts when collection begins.
 * Errors are sorted by type into a success or failure state, and two of them also post a message
 * event. Each emitted response is logged and its loading update applied.
 */
package app.account.password

import app.error.PhoneNumberFailedException
import app.error.UsernameNotFoundException
import app.share.Resource
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordViewModel
import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordViewModel.ViewEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

suspend fun forgotPasswordCoroutine(
    viewModel: ChangePasswordViewModel,
    username: String
) {
    // onStart runs before the upstream flow starts, so loading shows even if the request fails at
    // once; catch only handles upstream errors, not ones thrown inside collect.
    viewModel.authRepository.getSpotifyAuthUrl(username)
        .onStart { viewModel.updateInternalData { copy(loadingState = Resource.Loading.INSTANCE as Resource<Unit>) } }
        .catch {
            when (it) {
                // An unknown username ends the loading like a success, without a message
                is UsernameNotFoundException -> {
                    viewModel.updateInternalData { copy(loadingState = Resource.Success(Unit)) }
                }
                is PhoneNumberFailedException -> {
                    // A missing phone number also stops the loading as a success, but it posts a
                    // specific error message.
                    viewModel.updateInternalData { copy(loadingState = Resource.Success(Unit)) }
                    viewModel.events.value =
                        ViewEvent.Message(viewModel.stringProvider.getString(R.string.failed_to_find_phone_number_error))
                }
                else -> {
                    // Any other error keeps the throwable in a Failure state and shows a generic
                    // problem message.
                    viewModel.updateInternalData { copy(loadingState = Resource.Failure(it)) }
                    viewModel.events.value =
                        ViewEvent.Message(viewModel.stringProvider.getString(R.string.problem_occurred_message))
                }
            }
        }
        .collect {
            viewModel.logger.log("response from forgot password ${it.status}")
            viewModel.updateInternalData(ClearLoadingState.INSTANCE)
        }
}

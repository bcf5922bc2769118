/*
 * Deletes the signed-in user's account through the view model's user data source and turns the
 * result into UI state. A failure is logged and shown as an error, while each emitted value logs
 * success and posts a Logout event. DeleteMeCoroutine wraps the call as a suspend function of a
 * CoroutineScope.
 */
package profile.account

import app.datasource.deleteAccount
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.profile.account.ProfileAccountViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun ProfileAccountViewModel.deleteMe() {
    val service = currentUserRepository.userRemoteDataSource
    service.deleteAccount().catch {
        logger.error(it.localizedMessage)
        // When the exception has no localized message, the generic delete-account error string is
        // used.
        emitError(
          it.localizedMessage ?: stringProvider.getString(R.string.delete_profile_account_error_message))
    }.collect {
        logger.info("successfully deleted account")
        uiState.postValue(ProfileAccountViewModel.UiEvent.Logout)
    }
}

/** [deleteMe] in the form DeleteAccountConfirmHandler launches it in the view model's scope. */
class DeleteMeCoroutine(
    private val viewModel: ProfileAccountViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ProfileAccountViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteMe()
}

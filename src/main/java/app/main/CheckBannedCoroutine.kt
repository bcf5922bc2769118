/*
 * Fetches the current user and checks the ban flag. BannedUserCollector handles each emitted user:
 * a banned one triggers a CloseApp effect and clears the logout preferences. Failures are caught
 * by CheckBannedErrorHandler, which only logs, so a failed fetch leaves the app open.
 */
package app.main

import io.lordarel.disco.data.models.domain.UserDomain
import io.lordarel.disco.ui.features.main.MainViewModel
import io.lordarel.disco.ui.features.main.MainViewModel.Effect
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

public class CheckBannedCoroutine(
    private val viewModel: MainViewModel,
) {
    public suspend fun run() {
        viewModel.currentUserRepository
            .fetchMe()
            .catch { CheckBannedErrorHandler(viewModel).handle(it) }
            .collect(BannedUserCollector(viewModel))
    }

    private class CheckBannedErrorHandler(private val viewModel: MainViewModel) {
        fun handle(cause: Throwable) {
            // The stack trace goes to standard error, while the message goes to the view model's
            // logger.
            cause.printStackTrace()
            viewModel.logger.error("could not fetch current user: ${cause.message}")
        }
    }

    private class BannedUserCollector(private val viewModel: MainViewModel) : FlowCollector<UserDomain> {
        override suspend fun emit(it: UserDomain) {
            // Comparing with true means a null ban flag is treated like false.
            if (it.isBanned == true) {
                viewModel.effects.postValue(Effect.CloseApp)
                viewModel.sessionRepository.clearLogoutPreferences()
            }
        }
    }
}

/*
 * Fetches the current user, collecting and discarding every emitted value, so the fetch runs only
 * for its side effects. Errors are caught and logged with their message instead of propagating to
 * the caller.
 */
package app.main

import io.lordarel.disco.ui.features.main.MainViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

public class InitializeCoroutine(
    private val viewModel: MainViewModel,
) {
    public suspend fun run() {
        viewModel.currentUserRepository
            .fetchMeFromBettyAndSpotifyPathfinder()
            .catch { InitializeErrorHandler(viewModel).handle(it) }
            .collect()
    }

    private class InitializeErrorHandler(private val viewModel: MainViewModel) {
        fun handle(cause: Throwable) {
            viewModel.logger.error("Error while trying to fetch fetchMe: ${cause.message}")
        }
    }
}

package jaltevia

import io.lordarel.disco.ui.features.jaltevia.JalteviaViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Checks the region again: once the current user can be fetched, the app is available here and
 * starts over from the splash screen. While the backend still refuses the region (or cannot be
 * reached) the screen stays as it is.
 */
suspend fun loadScreenState(viewModel: JalteviaViewModel) {
    viewModel.currentUserRepository.fetchMeFromBettyAndSpotifyPathfinder()
        .catch { }
        .collect {
            viewModel.events.value = JalteviaViewModel.NavigationEvent.ToSplash
        }
}

/*
 * Loads the current user for the profile screen and moves its UI state to Loaded for each user
 * emitted, or to Error if the flow fails.
 */
package profile

import io.lordarel.disco.data.models.domain.UserDomain
import io.lordarel.disco.ui.features.profile.ProfileViewModel
import io.lordarel.disco.ui.features.profile.ProfileViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun ProfileViewModel.fetchMe() {
    currentUserRepository
        .fetchMeFromBettyAndSpotifyPathfinder()
        .catch { error -> FetchMeErrorHandler(this, error) }
        .collect(FetchMeCollector(this))
}

@JvmInline
private value class FetchMeCollector(private val viewModel: ProfileViewModel): FlowCollector<UserDomain> {
    /**
     * postValue can be called from any thread, but the update lands later on the main thread.
     */
    override suspend fun emit(user: UserDomain) {
        // will set this once user data is available
        viewModel.uiState.postValue(UiState.Loaded(user))
    }
}

private suspend fun ProfileViewModel.FetchMeErrorHandler(
    flowCollector: FlowCollector<UserDomain>,
    error: Throwable,
) = run {
    // Assigning value directly has to happen on the main thread, unlike the postValue used for
    // loaded users.
    uiState.value = UiState.Error
}

/*
 * Handles a tap on the create-room FAB by collecting the current user's upcoming hosted room from
 * the repository and turning each result into a UI event on the view model. An error posts its
 * message, or a generic one, and stops the loading animation; a room posts a share event.
 */
package features.home.support

import io.lordarel.disco.R
import io.lordarel.disco.ui.features.home.HomeViewModel
import kotlinx.coroutines.flow.catch

class RoomFabClickHandler(private val viewModel: HomeViewModel) {

    suspend fun onCreateRoomFabClicked() {
        viewModel.currentUserRepository.fetchUserUpcomingHostedRoom()
            .catch {
                viewModel.uiEvents.postValue(
                    HomeViewModel.UiEvent.ShareRoomText(
                        it.localizedMessage ?: viewModel.stringProvider.getString(R.string.error_message_generic),
                    )
                )
                viewModel.updateViewState { it.copy(isLoadingLottieAnimationViewVisible = false) }
            }
            .collect { room ->
                if (room == null) {
                    // A null room means none is upcoming, so the room screen opens with no room
                    // and the FAB's loading animation stops.
                    viewModel.uiEvents.postValue(HomeViewModel.UiEvent.OpenUpcomingRoom(null))
                    viewModel.updateViewState { it.copy(isLoadingLottieAnimationViewVisible = false) }
                } else {
                    // A found room leaves the loading animation flag as it is; only the null and
                    // error paths clear it here.
                    viewModel.uiEvents.postValue(HomeViewModel.UiEvent.ShareUpcomingRoom(room))
                }
            }
    }
}

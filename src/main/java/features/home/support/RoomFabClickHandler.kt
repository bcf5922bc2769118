package features.home.support

import io.lordarel.disco.R
import io.lordarel.disco.ui.features.home.HomeViewModel
import kotlinx.coroutines.flow.catch

class RoomFabClickHandler(private val viewModel: HomeViewModel) {

    /**
     * Suspends while the flow is collected, sending one event per emitted room.
     */
    suspend fun onCreateRoomFabClicked() {
        viewModel.currentUserRepository.observeUpcomingRoom()
            .catch {
                viewModel.uiEvents.send(
                    HomeViewModel.UiEvent.ShareRoomText(
                        it.localizedMessage ?: viewModel.stringProvider.getString(R.string.error_message_generic),
                    )
                )
                viewModel.updateViewState { copy(isLoadingLottieAnimationViewVisible = false) }
            }
            .collect { room ->
                if (room == null) {
                    // A null room means none is upcoming, so the room screen opens with no room
                    // and the FAB is hidden.
                    viewModel.uiEvents.send(HomeViewModel.UiEvent.OpenUpcomingRoom(null))
                    viewModel.updateViewState { copy(isFabVisible = false) }
                } else {
                    viewModel.uiEvents.send(HomeViewModel.UiEvent.ShareUpcomingRoom(room))
                }
            }
    }
}

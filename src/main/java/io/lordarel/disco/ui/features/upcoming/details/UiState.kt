package io.lordarel.disco.ui.features.upcoming.details

import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel.CountDownState
import ui.base.UiModel

/** What the upcoming room screen shows: the room once it has loaded, else loading or error. */
sealed class UiState : UiModel {
    object Loading : UiState()
    object Error : UiState()

    /**
     * [showActionButton] is for the room's hosts, who may start it once [actionEnabled]; the
     * others see the notify-me button, checked when [isSubscribed].
     */
    data class Populated(
        val room: RoomDomain.UpcomingRoom,
        val countDown: CountDownState,
        val isLoading: Boolean,
        val showActionButton: Boolean,
        val actionEnabled: Boolean,
        val isSubscribed: Boolean,
    ) : UiState()
}

/*
 * Handles user-ban notifications through its own FlowCollector, which logs a warning on each
 * emission, refreshes the room session, sends a Dismiss event and clears the logout preferences.
 */
package app.room.flows

import io.lordarel.disco.ui.features.room.RoomContainerViewModel
import kotlinx.coroutines.flow.FlowCollector

class UserBannedCollector(
    private val viewModel: RoomContainerViewModel,
) {
    suspend fun collectUserBanned() {
        viewModel.channelManager.userBanned.collect(UserBannedFlowCollector(viewModel))
    }

    class UserBannedFlowCollector(
        private val viewModel: RoomContainerViewModel,
    ) : FlowCollector<Boolean> {
        /**
         * This runs for every emitted value, true or false, because handleBanned does not read it.
         */
        override suspend fun emit(value: Boolean) {
            handleBanned(value)
        }

        private suspend fun handleBanned(value: Boolean) {
            viewModel.logger.warn("user banned message")
            viewModel.roomManager.refreshSession()
            viewModel.eventChannel.send(RoomContainerViewModel.RoomEvent.Dismiss())
            viewModel.sessionRepository.clearLogoutPreferences()
        }
    }
}

package app.soltaro

import app.datasource.SoltaRoContinuation
import app.flow.updateState
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.SoltaRoEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class InviteUsersCoroutine(
    private val viewModel: SoltaRoViewModel
) {
    /**
     * Invites the selected followers to the current room and reports the outcome through
     * inviteState and events.
     */
    suspend fun inviteUsers() {
        val roomId = viewModel.roomManager.getRoomId()
        val userRepository = viewModel.userRepository
        // Snapshot of the selection; changes made while the invite runs are not sent.
        val userIds = viewModel.uiState.value.selectedIds.toList()
        // Upstream work runs on the IO dispatcher, while catch and collect stay on the caller's
        // context.
        flow(
            SoltaRoContinuation(
                users = userIds,
                userRemoteDataSource = userRepository.userRemoteDataSource,
                roomId = roomId
            )
        )
            .flowOn(Dispatchers.IO)
            .catch { exception ->
                viewModel.inviteState.updateState { it.copy(isLoading = false) }
                viewModel.events.value = SoltaRoEvent.InviteFailed
                viewModel.logger.error("error inviting followers: $exception")
            }
            .collect {
                viewModel.inviteState.updateState { it.hideLoadingState() }
                viewModel.events.value = SoltaRoEvent.InviteSucceeded
            }
    }
}

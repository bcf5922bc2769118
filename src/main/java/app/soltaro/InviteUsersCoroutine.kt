/*
 * Sends invites for the selected follower ids to the current room and reports the outcome through
 * the view model. The remote call runs on the IO dispatcher inside a flow. A failure clears the
 * invite button's loading state, posts ShowError and logs the exception. Each emitted value hides
 * loading and posts InviteSent.
 */
package app.soltaro

import app.datasource.soltaRoContinuation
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
    suspend fun inviteUsers() {
        val roomId = viewModel.roomManager.getRoomId()
        val userRepository = viewModel.userRepository
        // The room id and selection are read once here, so later selection changes do not alter
        // this request.
        val userIds = viewModel.uiState.value.selectedUserIds.toList()
        flow<Unit> {
            // Gets the flow's collector as its first argument. Only values it emits reach the
            // success branch below.
            soltaRoContinuation(
                this, userIds,
                userRepository.userRemoteDataSource,
                roomId
            )
        }
            .flowOn(Dispatchers.IO)
            .catch { exception ->
                viewModel.inviteButtonState.updateState { it.copy(isLoading = false) }
                // Posted after the loading reset, so the button is idle when the error is shown.
                viewModel.events.value = SoltaRoEvent.ShowError
                viewModel.logger.error("error inviting followers: $exception")
            }
            .collect {
                viewModel.inviteButtonState.updateState(HideLoadingState.INSTANCE as (SoltaRoViewModel.InviteButtonState) -> SoltaRoViewModel.InviteButtonState)
                viewModel.events.value = SoltaRoEvent.InviteSent
            }
    }
}

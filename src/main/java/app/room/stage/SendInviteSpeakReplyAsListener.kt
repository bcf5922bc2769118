/*
 * Sends the listener's accept or decline of a speaker invite through the chat data source. The
 * room id, the current user's id and the inviting user's id are read from the view model, and the
 * call runs on the IO dispatcher.
 */
package app.room.stage

import app.datasource.respondToInvite
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SendInviteSpeakReplyAsListener(private val viewModel: StageViewModel, private val initiatorId: String, private val accepted: Boolean) {
    suspend operator fun invoke() {
        val roomId = viewModel.roomId
        val listenerUserId = viewModel.getCurrentUserId()
        val dataSource = viewModel.chatRepository.dataSource
        flow { emit(dataSource.respondToInvite(accepted, listenerUserId, initiatorId, roomId)) }
            .flowOn(Dispatchers.IO)
            .catch { SendInviteErrorHandler(viewModel)(it) }
            .collect()
    }

    class SendInviteErrorHandler(private val viewModel: StageViewModel) {
        suspend operator fun invoke(error: Throwable) {
            viewModel.logger.logError(error.localizedMessage)
        }
    }
}

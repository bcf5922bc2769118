/*
 * Turns each ping event from the realtime channel into a token fetch, then applies each token to
 * the room.
 */
package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.map

class RequestAcceptedListener(private val viewModel: StageViewModel) {

    // Each accepted request fetches a new token, which is passed to the room manager.
    suspend fun listen() {
        // flattenConcat collects token flows one at a time, so a later ping's fetch waits for the
        // earlier flow to finish; catch logs any upstream failure, which ends the stream.
        viewModel.
            stageMapper.
            ablyChannelManager.
            pingEventsFlow.
            map { viewModel.chatRepository.tokenFlow() }.
            flattenConcat().
            catch { viewModel.logger.error(it.localizedMessage) }.
            collect {
                viewModel.roomManager.renewToken(it)
                viewModel.roomManager.updateMuteState(viewModel.currentUserId, true)
        }
    }
}

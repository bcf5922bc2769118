/*
 * For every incoming message, emits the chat repository's fetchAgoraToken flow to the wrapped
 * collector, so downstream gets one token flow per message.
 */
package app.room.stage

import io.lordarel.disco.network.socket.receive.ChatClientMessageRemovedFromSpeaker
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpeakerMessageFlowCollector<T>(
    private val collector: FlowCollector<Flow<String>>,
    private val viewModel: StageViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val message = value as ChatClientMessageRemovedFromSpeaker
        collector.emit(viewModel.chatRepository.fetchAgoraToken())
    }
}

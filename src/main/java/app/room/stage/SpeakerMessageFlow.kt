/*
 * Turns a stream of removed-from-speaker messages into a flow of token flows; collecting it passes
 * every message to SpeakerMessageFlowCollector, which emits one token flow per message.
 */
package app.room.stage

import io.lordarel.disco.network.socket.receive.ChatClientMessageRemovedFromSpeaker
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpeakerMessageFlow(
    private val flow: Flow<ChatClientMessageRemovedFromSpeaker>,
    private val viewModel: StageViewModel,
) : Flow<Flow<String>> {

    override suspend fun collect(collector: FlowCollector<Flow<String>>) {
        flow.collect(SpeakerMessageFlowCollector(collector, viewModel))
    }
}

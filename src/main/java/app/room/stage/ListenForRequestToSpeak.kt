/*
 * Collects request-to-speak messages from the channel manager and runs them through
 * SpeakRequestMapper into a collector. That collector hands each message's user to the view
 * model's request handler.
 */
package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.room.model.RequestToSpeakMessage

class ListenForRequestToSpeak(private val viewModel: StageViewModel) {

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend operator fun invoke() = viewModel.stageMapper.ablyChannelManager.requestToSpeakMessages.collect(SpeakRequestMapper(RequestToSpeakCollector(viewModel)))

    class RequestToSpeakCollector(private val viewModel: StageViewModel) : FlowCollector<RequestToSpeakMessage> {
        override suspend fun emit(value: RequestToSpeakMessage) {
            viewModel.handleRequestToSpeak(value.user)
        }
    }

}

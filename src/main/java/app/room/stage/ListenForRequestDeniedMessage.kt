/*
 * Collects request-denied messages from the channel manager. For each message it sends a Warning
 * event to the view model's command channel, with localized text naming who denied the request.
 */
package app.room.stage

import io.lordarel.disco.R
import io.lordarel.disco.network.socket.receive.ChatClientMessageRequestDenied
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.FlowCollector

class ListenForRequestDeniedMessage(private val viewModel: StageViewModel) {

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend operator fun invoke() = viewModel.stageMapper.ablyChannelManager.requestDeniedMessages.collect(RequestDeniedCollector(viewModel))

    class RequestDeniedCollector(private val viewModel: StageViewModel) : FlowCollector<ChatClientMessageRequestDenied> {
        override suspend fun emit(value: ChatClientMessageRequestDenied) {
            // When the message has no user, or that user has no full name, the text uses "Host"
            // instead.
            viewModel.viewCommandChannel.send(StageEvent.Warning(viewModel.stringProvider.getString(R.string.user_denied_your_request, value.user?.fullName ?: "Host")))
        }
    }

}

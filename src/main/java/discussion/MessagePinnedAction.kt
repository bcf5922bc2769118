/*
 * Sends a set-pinned-message GraphQL mutation for one discussion item through the view model's
 * Apollo client. The mutation carries the room, message, author, pin state and server timestamp.
 * Its response flow is wrapped, moved to the IO dispatcher and collected to completion, so invoke
 * suspends until the request finishes.
 */
package discussion

import app.datasource.SetPinnedMessageFlow
import app.discussion.DiscussionItem
import app.graphql.SetPinnedMessageMutation
import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class MessagePinnedAction(
    private val viewModel: DiscussionViewModel,
    private val pinState: Ref.ObjectRef<String>,
    private val message: DiscussionItem
) {
    suspend operator fun invoke() {

        val messageId = message.messageId
        val userId = message.info.userId
        val roomId = viewModel.roomId
        val time: Long = message.info.serverTimeMs

        // pinState is read only when invoke runs, so a change to the shared reference after
        // construction affects the next call.
        val setPinnedMessageFlow =
            SetPinnedMessageFlow(
                viewModel.chatRepository.api.discoApolloClient.mutation(
                    SetPinnedMessageMutation(
                        roomId,
                        messageId,
                        userId,
                        pinState.element,
                        time
                    )
                ).toFlow()
            ).flowOn(Dispatchers.IO)

        // catch logs the failure and ends the flow normally, so invoke returns instead of throwing
        // to its caller.
        setPinnedMessageFlow.catch {
            viewModel.logger.logError(it.localizedMessage)
        }
            .collect(object : FlowCollector<Boolean> {
                // Results are ignored; only failures are logged above.
                override suspend fun emit(value: Boolean) {
                }
            })
    }
}

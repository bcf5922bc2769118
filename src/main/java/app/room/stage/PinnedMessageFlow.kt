/*
 * Adapts a flow of pinned-message query results into a flow of socket pinned-message models for
 * one room. Each collect call collects the upstream through a new PinnedMessageEmitter, which
 * converts every item and forwards it in order.
 */
package app.room.stage

import app.graphql.GetPinnedMessageQuery
import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PinnedMessageFlow(
    private val upstream: Flow<GetPinnedMessageQuery.PinnedMessage>,
    private val roomId: String
) : Flow<ChatClientSocketPinnedMessage> {

    override suspend fun collect(collector: FlowCollector<ChatClientSocketPinnedMessage>) {
        upstream.collect(PinnedMessageEmitter(collector, roomId))
    }

    private class PinnedMessageEmitter(
        private val collector: FlowCollector<ChatClientSocketPinnedMessage>,
        private val roomId: String
    ) : FlowCollector<GetPinnedMessageQuery.PinnedMessage> {

        /**
         * A missing id, user id or full name becomes an empty string, the verified flag stays
         * nullable, roomId comes from the constructor, and the last argument is always true.
         */
        override suspend fun emit(value: GetPinnedMessageQuery.PinnedMessage) =
            collector.emit(
                value.discussionMessageDetails.let { data ->
                    ChatClientSocketPinnedMessage(
                        data.id ?: "",
                        roomId,
                        data.user?.userDetails?.id ?: "",
                        data.message,
                        data.user?.userDetails?.fullName ?: "",
                        data.user?.userDetails?.verified,
                        true
                    )
                }
            )
    }
}

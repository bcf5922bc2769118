/*
 * Filters nulls out of a stream of pinned-message socket events, so downstream receives only
 * present messages, typed as non-null. Nothing is buffered, and each non-null value passes
 * straight through in the order it arrived.
 */
package discussion

import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PinnedMessageFlow(
    val upstream: Flow<ChatClientSocketPinnedMessage?>,
) : Flow<ChatClientSocketPinnedMessage> {

    override suspend fun collect(collector: FlowCollector<ChatClientSocketPinnedMessage>) {
        upstream.collect(PinnedMessageCollector(collector))
    }

    class PinnedMessageCollector(
        private val collector: FlowCollector<ChatClientSocketPinnedMessage>
    ) : FlowCollector<ChatClientSocketPinnedMessage?> {

        override suspend fun emit(message: ChatClientSocketPinnedMessage?) {
            message?.let { collector.emit(it) }
        }
    }
}

/*
 * Wraps an upstream flow of nullable pinned messages and re-emits only the non-null ones; each
 * collect call starts its own upstream collection through a new filter bound to that downstream
 * collector.
 */
package app.room.stage

import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow operator that emits only the non-null chat client pinned messages.
 */
class PinnedMessageFlow2(
    private val upstream: Flow<ChatClientSocketPinnedMessage?>
) : Flow<ChatClientSocketPinnedMessage> {

    override suspend fun collect(collector: FlowCollector<ChatClientSocketPinnedMessage>) {
        upstream.collect(PinnedMessageFilter(collector))
    }

    class PinnedMessageFilter<T>(
        private val downstream: FlowCollector<ChatClientSocketPinnedMessage>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Null values are dropped without emitting anything, so downstream never receives a
            // null.
            val message = value as ChatClientSocketPinnedMessage?
            if (message != null) {
                downstream.emit(message)
            }
        }
    }
}

/*
 * Maps each socket discussion message from upstream into a DiscussionItem, one output per input
 * and in order. Nothing runs until this flow is collected, and the inner collector does the
 * two-step conversion for every message.
 */
package discussion

import app.discussion.DiscussionItem
import io.lordarel.disco.data.models.domain.DiscussionMessageDomain
import io.lordarel.disco.network.socket.receive.ChatClientSocketDiscussionMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DiscussionMessageFlow(
    val upstream: Flow<ChatClientSocketDiscussionMessage>,
    val mapper: DiscussionMapper
) : Flow<DiscussionItem> {

    override suspend fun collect(collector: FlowCollector<DiscussionItem>) {
        upstream.collect(DiscussionMessageCollector(collector, mapper))
    }

    class DiscussionMessageCollector(
        private val collector: FlowCollector<DiscussionItem>,
        private val mapper: DiscussionMapper
    ) : FlowCollector<ChatClientSocketDiscussionMessage> {

        override suspend fun emit(message: ChatClientSocketDiscussionMessage) {
            // The socket payload is first turned into the domain model, because the item factory
            // works from that form. Any exception thrown here or in the factory stops collection
            // of this flow.
            val domainModel = DiscussionMessageDomain.fromChatClientSocketDiscussionMessage(message)
            val model = DiscussionItem.FACTORY.fromMessage(domainModel)
            collector.emit(model)
        }
    }
}

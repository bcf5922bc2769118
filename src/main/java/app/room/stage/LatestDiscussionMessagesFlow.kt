/*
 * Forwards each non-empty list of discussion items unchanged and drops every empty one. Each
 * collection wraps the downstream collector in a new filtering collector.
 */
package app.room.stage

import app.discussion.DiscussionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LatestDiscussionMessagesFlow(private val upstream: Flow<List<DiscussionItem>>) : Flow<List<DiscussionItem>> {
    override suspend fun collect(collector: FlowCollector<List<DiscussionItem>>) =
        upstream.collect(LatestDiscussionMessagesCollector(collector))

    class LatestDiscussionMessagesCollector(private val collector: FlowCollector<List<DiscussionItem>>) : FlowCollector<List<DiscussionItem>> {
        override suspend fun emit(value: List<DiscussionItem>) {
            // An empty list emits nothing, so a collector waiting for its first value stays
            // suspended until a list with at least one item arrives.
            if (value.isNotEmpty()) collector.emit(value)
        }

    }
}

/** Only the lists that hold at least one message. */
fun Flow<List<DiscussionItem>>.latestDiscussionMessages(): Flow<List<DiscussionItem>> = LatestDiscussionMessagesFlow(this)

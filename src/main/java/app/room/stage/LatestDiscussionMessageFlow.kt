/*
 * Turns each emitted list of discussion items into its last item. A new wrapping collector is
 * built for every collection.
 */
package app.room.stage

import app.discussion.DiscussionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LatestDiscussionMessageFlow(private val upstream: Flow<List<DiscussionItem>>) : Flow<DiscussionItem> {
    override suspend fun collect(collector: FlowCollector<DiscussionItem>) = upstream.collect(LatestDiscussionMessageCollector(collector))


    class LatestDiscussionMessageCollector(private val collector: FlowCollector<DiscussionItem>) : FlowCollector<List<DiscussionItem>> {
        override suspend fun emit(value: List<DiscussionItem>) {
            // last() throws NoSuchElementException on an empty list, and that exception ends the
            // collection.
            collector.emit(value.last())
        }

    }
}

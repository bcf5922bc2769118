package app.orbit

import androidx.paging.PagingData
import app.ui.feed.FeedAdapter
import app.ui.feed.FeedItem

/**
 * Hands the paging data of live rooms to the [orbitRooms] adapter.
 */
suspend fun displayLiveRooms(
    orbitRooms: FeedAdapter,
    resultSink: PagingData<FeedItem>
) {
    // Suspends while this PagingData is presented, so call it from its own coroutine.
    orbitRooms.submitData(resultSink)
}

package allrooms.coroutines

import androidx.paging.LoadStates
import androidx.paging.PagingData
import app.share.Resource
import app.ui.feed.FeedItem
import app.upcoming.rooms.UpcomingRoomListItem

/** The data-class copy of [RoomsInternalData], for Kotlin callers; texts and user id are kept. */
fun RoomsInternalData.copy(
    isPriorityCreator: Boolean = this.isPriorityCreator,
    priviVio: Resource<out List<UpcomingRoomListItem.RoomItem>> = this.priviVio,
    pagingItemCount: Int = this.pagingItemCount,
    loadStates: LoadStates = this.loadStates,
    pagingItems: PagingData<FeedItem> = this.pagingItems,
): RoomsInternalData = RoomsInternalData(
    isPriorityCreator, privacyPolicyText, termsServiceText, fileAReportText, currentUserId,
    priviVio, pagingItemCount, loadStates, pagingItems
)

/**
 * The state updates written in Java (InternalDataUpdater) are untyped functions; they map a
 * [RoomsInternalData] to a new one.
 */
@Suppress("UNCHECKED_CAST")
fun io.lordarel.disco.ui.features.home.all.AllRoomsViewModel.updateInternalData(update: Function1<*, *>) =
    updateId(update as (RoomsInternalData) -> RoomsInternalData)

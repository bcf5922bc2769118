package app.home.rooms

import androidx.paging.LoadStates
import androidx.paging.PagingData
import app.ui.feed.FeedItem

/** The data-class copy of [GroupsInternalData], for Kotlin callers; the footer texts are kept. */
fun GroupsInternalData.copy(
    hasGroups: Boolean = this.hasGroups,
    loadStates: LoadStates = this.loadStates,
    pagingItemCount: Int = this.pagingItemCount,
    pagingItems: PagingData<FeedItem> = this.pagingItems,
    isPriorityCreator: Boolean = this.isPriorityCreator,
): GroupsInternalData = GroupsInternalData(
    hasGroups, privacyPolicyText, termsServiceText, fileAReportText, loadStates, pagingItemCount, pagingItems, isPriorityCreator
)

/**
 * The state updates written in Java (InternalDataUpdater) are untyped functions; they map a
 * [GroupsInternalData] to a new one.
 */
@Suppress("UNCHECKED_CAST")
fun io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel.updateInternalData(update: Function1<*, *>) =
    updateId(update as (GroupsInternalData) -> GroupsInternalData)

package app.upcoming.coroutines

import io.lordarel.disco.data.models.domain.RoomDomain
import privivio.UpcomingListItem

/** The data-class copy of [UpcomingListItem.RoomItem], for Kotlin callers. */
fun UpcomingListItem.RoomItem.copy(
    upcomingRoom: RoomDomain.UpcomingRoom = this.upcomingRoom,
    amIScheduledHost: Boolean = this.amIScheduledHost,
    isCreateThisRoomButtonLoading: Boolean = this.isCreateThisRoomButtonLoading,
    isCreateThisRoomButtonEnabled: Boolean = this.isCreateThisRoomButtonEnabled,
): UpcomingListItem.RoomItem =
    UpcomingListItem.RoomItem(upcomingRoom, amIScheduledHost, isCreateThisRoomButtonLoading, isCreateThisRoomButtonEnabled)

/**
 * The state updates written in Java (InternalDataUpdater) are untyped functions; they map an
 * [InternalData] to a new one.
 */
@Suppress("UNCHECKED_CAST")
fun io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioViewModel.updateId(update: Function1<*, *>) =
    updateId(update as (InternalData) -> InternalData)

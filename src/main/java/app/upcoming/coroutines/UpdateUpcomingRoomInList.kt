/*
 * Returns the item with its room's subscription flag replaced when it is a room item whose id
 * matches; any other item comes back unchanged.
 */
package app.upcoming.coroutines

import privivio.UpcomingListItem

fun updateUpcomingRoomInList(item: UpcomingListItem, id: String, isSubscribed: Boolean): UpcomingListItem =
    when (item) {
        is UpcomingListItem.RoomItem -> {
            if (item.itemId == id) {
                val updatedRoom = item.upcomingRoom.copy(isSubscribed = isSubscribed)
                item.copy(upcomingRoom = updatedRoom)
            } else {
                item
            }
        }
        else -> {
            item
        }
    }

/*
 * Orders upcoming room items by the order value of their room content type, smallest first.
 */
package allrooms.coroutines

import app.upcoming.rooms.UpcomingRoomListItem

class RoomContentTypeComparator : Comparator<UpcomingRoomListItem.RoomItem> {
  override fun compare(a: UpcomingRoomListItem.RoomItem, b: UpcomingRoomListItem.RoomItem): Int {
    return compareValues(a.upcomingRoom.roomContentType.order, b.upcomingRoom.roomContentType.order)
  }
}

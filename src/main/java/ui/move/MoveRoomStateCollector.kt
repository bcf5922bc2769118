/*
 * Submits a MoveRoomViewState's paging items to the activity's adapter, doing nothing when the
 * adapter is null.
 */
package ui.move

import io.lordarel.disco.ui.features.room.move.MoveRoomActivity

class MoveRoomStateCollector(private val activity: MoveRoomActivity, private val pagingData: MoveRoomViewState) {

    suspend fun submitPagingData() {
        activity.adapter?.submitData(pagingData.pagingItems)
    }
}

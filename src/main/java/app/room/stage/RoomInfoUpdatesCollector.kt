/*
 * Mirrors the room manager's current room into the view model's internal state.
 */
package app.room.stage

import io.lordarel.disco.data.models.domain.RoomInfo
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class RoomInfoUpdatesCollector constructor(
    private val viewModel: StageViewModel
) : FlowCollector<RoomInfo> {
    /**
     * Null rooms are dropped, so only non-null RoomInfo values reach internal state.
     */
    suspend fun collect() = viewModel.roomManager.currentRoom.filterNotNull().collect(this)

    override suspend fun emit(roomInfo: RoomInfo) {
        viewModel.updateInternalData(RoomInfoUpdate(roomInfo))
    }
}

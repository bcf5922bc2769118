/*
 * Reducer that marks the pinned-message tooltip as shown and copies every other state field
 * unchanged.
 */
package io.lordarel.disco.ui.features.room.stage

import app.room.stage.RoomStateData
import app.room.stage.copy

internal object StageUsersListStateReset : (RoomStateData) -> RoomStateData {
    override fun invoke(state: RoomStateData): RoomStateData {
        return state.copy(hasPinnedMessageTooltipBeenShown = true)
    }

}

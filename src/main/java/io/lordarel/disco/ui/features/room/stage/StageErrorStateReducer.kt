/*
 * Reducer that replaces the room resource with a Failure holding the given error and copies every
 * other field unchanged.
 */
package io.lordarel.disco.ui.features.room.stage

import app.share.Resource
import app.room.stage.RoomStateData
import app.room.stage.copy

internal class StageErrorStateReducer(private val error: Throwable) : (RoomStateData) -> RoomStateData {
    override fun invoke(roomStateData: RoomStateData): RoomStateData {
        return roomStateData.copy(room = Resource.Failure(error))
    }
}

/*
 * Reducer that marks the state as invited and records the given user's uid as the inviter, copying
 * every other field unchanged.
 */
package io.lordarel.disco.ui.features.room.stage

import app.room.model.StageUser
import app.room.stage.RoomStateData
import app.room.stage.copy

internal class StageSpeakerStateUpdater(val user: StageUser) : (RoomStateData) -> RoomStateData {
    override fun invoke(roomStateData: RoomStateData): RoomStateData {
        return roomStateData.copy(inviterUserId = user.uid, hasBeenInvited = true)
    }
}

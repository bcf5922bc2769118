/*
 * Reducer that clears the speaker muted-mic alert flag and keeps the rest of the state.
 */
package io.lordarel.disco.ui.features.room.stage

import app.room.stage.RoomStateData
import app.room.stage.copy

internal object StageStateReset : (RoomStateData) -> RoomStateData {
    override fun invoke(state: RoomStateData): RoomStateData {
        return state.copy(shouldShowSpeakerMutedMicAlert = false)
    }
}

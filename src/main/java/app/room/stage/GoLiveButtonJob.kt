/*
 * Sends a RoomJoined event carrying the model's current room id down the view command channel.
 */
package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel

internal class GoLiveButtonJob(
    private val model: StageViewModel
) {

    suspend fun sendRoomJoined() {
        model.viewCommandChannel.send(
            StageEvent.RoomJoined(model.roomId)
        )
    }

}

/*
 * Tells the stage screen that the host declined a speaker request by sending the given banner
 * builder as a RoleChanged event.
 */
package app.room.stage

import app.ui.widgets.LockerRoomBanner
import io.lordarel.disco.ui.features.room.stage.StageViewModel

internal class HostDeclinedSpeakerRequestJob(
    private val viewModel: StageViewModel,
    private val event: LockerRoomBanner.Builder
) {

    suspend fun run() {
        viewModel.viewCommandChannel.send(StageEvent.RoleChanged(event))
    }
}

package app.room.stage

import app.ui.widgets.LockerRoomBanner
import io.lordarel.disco.ui.features.room.stage.StageViewModel

/**
 * Sends a RoleChanged event when host accepts speaker request.
 */
class HostAcceptSpeakerEventSender(
    private val viewModel: StageViewModel,
    private val request: LockerRoomBanner.Builder
) {
    /**
     * Suspends while the view command channel cannot take the event yet.
     */
    suspend fun send() {
        viewModel.viewCommandChannel.send(StageEvent.RoleChanged(request))
    }
}

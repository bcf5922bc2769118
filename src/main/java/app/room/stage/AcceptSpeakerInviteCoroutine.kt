package app.room.stage

import app.ui.widgets.LockerRoomBanner
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.CoroutineScope

/** The invite to speak was accepted: its banner goes; the answer itself is sent by the caller. */
class AcceptSpeakerInviteCoroutine(
    private val model: StageViewModel,
    private val banner: LockerRoomBanner.Builder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        banner.dismiss()
        model.logger.log("StageViewModel: invite to speak accepted")
    }
}

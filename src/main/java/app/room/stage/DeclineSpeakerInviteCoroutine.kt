package app.room.stage

import app.ui.widgets.LockerRoomBanner
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.CoroutineScope

/** The invite to speak was declined: its banner goes and the user is no longer invited. */
class DeclineSpeakerInviteCoroutine(
    private val model: StageViewModel,
    private val banner: LockerRoomBanner.Builder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        banner.dismiss()
        model.updateInternalData { copy(inviterUserId = null, hasBeenInvited = false) }
    }
}

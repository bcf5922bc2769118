package app.room.stage

import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.OrbitDomain
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The room was moved to [orbit] from MoveRoomActivity: the host is told where it now is, and the
 * room is read again so the stage shows its new orbit.
 */
class MoveRoomSuccessJob(
    private val orbit: OrbitDomain?,
    private val model: StageViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val orbitName = orbit?.name ?: return
        model.viewCommandChannel.send(
            StageEvent.Muted2(model.stringProvider.getString(R.string.orbit_changed_dialog_message_format, orbitName))
        )
        model.refreshUsersList(false)
    }
}

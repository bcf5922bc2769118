/*
 * Watches whether the current user is muted and applies each new value to the stage data through
 * SetEnabledUpdate.
 */
package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

class MuteChangesListener(private val model: StageViewModel) {

    suspend fun listen() {
        model.stageMapper.roomManager.mutedState.currentUserMuted(model.stageMapper)
            .currentUserIsMuted(model.stageMapper)
            .distinctUntilChanged().collect { isMuted ->
                model.updateInternalData {
                    SetEnabledUpdate(isMuted)(this)
                }
            }
    }
}

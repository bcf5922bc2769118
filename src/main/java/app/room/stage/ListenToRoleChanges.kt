/*
 * Reacts to each playback state from the room manager: applies its state code, launches a
 * one-second pending job while the user is a speaker, and reports the state as a role update.
 */
package app.room.stage

import androidx.lifecycle.viewModelScope
import app.room.flows.RoomPlaybackState
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

internal suspend fun StageViewModel.listenToRoleChanges() {
    roomManager.playbackStates.collect { playbackState ->
        roomManager.applyStateCode(playbackState.stateCode)
        if (playbackState is RoomPlaybackState.Speaker) {
            pendingJob = viewModelScope.launch { withTimeoutOrNull(1.seconds) { delay(1.seconds); } }
            pendingJob!!.start()
        } else {
            // For any non-speaker state, the pending job is cancelled if one exists.
            pendingJob?.cancel(null)
        }

        updateInternalData(UserRoleUpdate(playbackState))
    }
}

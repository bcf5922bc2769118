package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel

/**
 * Tapping the recording tag only sends Unmuted to the view and changes no room state here.
 */
internal suspend fun StageViewModel.onRecordingTagClicked() {
    viewCommandChannel.send(StageEvent.Unmuted)
}

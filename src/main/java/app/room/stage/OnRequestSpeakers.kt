/*
 * Sends the view the current speaking state when the request-speakers button is clicked.
 */
package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel

internal suspend fun StageViewModel.onRequestSpeakersButtonClicked() {
    viewCommandChannel.send(StageEvent.SpeakingChanged(roomManager.isSpeaking()))
}

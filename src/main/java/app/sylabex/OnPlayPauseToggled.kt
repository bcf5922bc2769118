/*
 * Toggles playback, collecting the returned flow to completion and ignoring its values.
 */
package app.sylabex

import io.lordarel.disco.ui.features.room.sylabex.SylaBexViewModel

suspend fun onPlayPauseToggled(model: SylaBexViewModel) {
    model.trackManager.togglePlayback().collect {}
}

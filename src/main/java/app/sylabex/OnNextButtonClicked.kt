/*
 * Skips the current track, collecting the returned flow to completion and ignoring its values.
 */
package app.sylabex

import io.lordarel.disco.ui.features.room.sylabex.SylaBexViewModel

suspend fun onNextButtonClicked(model: SylaBexViewModel) {
    model.trackManager.skipTrack().collect {}
}

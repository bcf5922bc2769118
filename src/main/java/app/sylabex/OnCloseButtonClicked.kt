/*
 * Handles the close button by sending the Refreshed event on the view model's events.
 */
package app.sylabex

import io.lordarel.disco.ui.features.room.sylabex.SylaBexViewModel

suspend fun onCloseButtonClicked(model: SylaBexViewModel) {
    model.events.send(SylaBexEvent.Refreshed.INSTANCE)
}

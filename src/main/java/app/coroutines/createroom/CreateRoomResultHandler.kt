/*
 * Hands each Boolean that onLoadStateChanges passes it to the model as a SetMusicStreamingToggled
 * update.
 */
package app.coroutines.createroom

import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel

internal class CreateRoomResultHandler(private val model: CreateRoomViewModel) : (Boolean) -> Unit {
    override fun invoke(musicStreamingToggled: Boolean) = with(model) {
        updateId(SetMusicStreamingToggled(musicStreamingToggled))
    }
}

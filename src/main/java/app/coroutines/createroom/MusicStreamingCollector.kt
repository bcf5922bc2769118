/*
 * Receives each forwarded music-streaming value and resets the model's recording section, whatever
 * that value is.
 */
package app.coroutines.createroom

import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class MusicStreamingCollector(private val model: CreateRoomViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(musicStreamingExpanded: Boolean) = with(model) {
        updateId(ResetRecordingSection.INSTANCE)
    }
}

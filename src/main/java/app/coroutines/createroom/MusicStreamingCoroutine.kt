/*
 * Watches the musicStreamingEnabled state field, and FilteringCollector lets only true values
 * through to trigger a recording-section reset.
 */
package app.coroutines.createroom

import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel

internal class MusicStreamingCoroutine(private val model: CreateRoomViewModel) {
    suspend operator fun invoke() = with(model) {
        stateFieldChanges(InternalData::musicStreamingEnabled)
            .collect(FilteringCollector(MusicStreamingCollector(model)))
    }
}

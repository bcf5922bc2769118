/*
 * Sends false on the event channel, so the room preview maps to Hidden.
 */
package app.main

import io.lordarel.disco.ui.features.main.MainViewModel

class ToggleMinimizedRoomCoroutine(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(false)
    }
}

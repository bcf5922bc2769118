/*
 * Sends true on the event channel, allowing the room preview to show.
 */
package app.main

import io.lordarel.disco.ui.features.main.MainViewModel

class OnMinimizeRoomCoroutine(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(true)
    }
}

/*
 * Load-state callback for the warm-up flow. Each change wraps isLoading in SetRecordingToggleable
 * and passes it to updateId.
 */
package app.coroutines.createroom

import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel

internal class MakeRoomWarmUpResultCallback(
    private val viewModel: CreateRoomViewModel
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        viewModel.updateId(SetRecordingToggleable(isLoading))
    }

}

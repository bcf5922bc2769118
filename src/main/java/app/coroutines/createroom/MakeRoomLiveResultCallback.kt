/*
 * Load-state callback for the go-live flow. Each change wraps isLoading in SetRecordingToggled and
 * passes it to updateId.
 */
package app.coroutines.createroom

import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel

internal class MakeRoomLiveResultCallback(
    private val viewModel: CreateRoomViewModel
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        viewModel.updateId(SetRecordingToggled(isLoading))
    }

}

/*
 * Starts a room going live. It builds a ToWarmupInput from the current form state and pipes
 * createLiveRoom's flow through liveRoomFlow, the error handler, the load-state callback and the
 * LiveRoom collector.
 */
package app.coroutines.createroom

import app.flow.onLoadStateChanges
import app.music.ToWarmupInput
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Reads the form state once, before any request.
 */
internal suspend fun CreateRoomViewModel.makeRoomLiveCoroutine(roomId: String) {

    val formState = getCurrentId()

    // Operator order matters here. flowOn moves only the upstream request onto Dispatchers.IO, and
    // catch handles only failures raised above it, not inside the collector.
    createRoomRepository.createLiveRoom(
        ToWarmupInput(
            roomId,
            formState.isRecordingEnabled.toInput(),
            formState.recordingEmailOrEmpty().toInput(),
            formState.textChatEnabled.toInput()
        )
    )
        .flowOn(Dispatchers.IO)
        .liveRoomFlow(createRoomRepository)
        .catch(MakeRoomLiveErrorHandler(this))
        .onLoadStateChanges(MakeRoomLiveResultCallback(this))
        .collect(MakeRoomLiveCollector(this))
}

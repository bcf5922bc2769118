/*
 * Moves an upcoming room into warm-up. It builds a ToWarmupInput from the current form state and
 * pipes goWarmUpRoom's flow through warmUpRoomFlow, the warm-up error handler, the load-state
 * callback and the WarmUpRoom collector.
 */
package app.coroutines.createroom

import app.flow.onLoadStateChanges
import app.music.ToWarmupInput
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal suspend fun CreateRoomViewModel.makeRoomWarmUpCoroutine(upcomingId: String) {

    // The form state is read once, before any request.
    val formState = getCurrentId()

    // flowOn shifts only this request upstream to Dispatchers.IO. catch covers failures raised
    // before it but not those thrown in the collector.
    createRoomRepository.goWarmUpRoom(
        input = ToWarmupInput(
            upcomingId,
            formState.isRecordingEnabled.toInput(),
            formState.recordingEmailOrEmpty().toInput(),
            formState.textChatEnabled.toInput()
        )
    )
        .flowOn(Dispatchers.IO)
        .warmUpRoomFlow(createRoomRepository)
        .catch(MakeRoomWarmUpErrorHandler(this))
        .onLoadStateChanges(MakeRoomWarmUpResultCallback(this))
        .collect(MakeRoomWarmUpCollector(this))
}

/*
 * Submits the room the user set up by reading the view model's internal state and passing it, with
 * cachedString, to createRoomRepository.create. Errors from that flow go to
 * CreateRoomErrorHandler, load-state changes go to CreateRoomResultHandler, and each created room
 * goes to CreateRoomRoomCollector. Because catch sits upstream, it does not see failures raised by
 * the later handlers.
 */
package app.coroutines.createroom

import app.flow.onLoadStateChanges
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel
import kotlinx.coroutines.flow.catch

internal class CreateRoomCoroutine(
    private val model: CreateRoomViewModel,
    private val cachedString: String
) {
    suspend operator fun invoke() = with(model) {
        // A null or empty password sends false as the third argument, and a missing orbit or host
        // list is sent as empty.
        val cache = CreateRoomViewModel.internalState(model)

        // Arguments are passed by position, so their order must match create's
        // parameters.
        createRoomRepository.create(
            cachedString,
            cache.subtitleFieldState.text,
            !cache.password.isNullOrEmpty(),
            cache.selectedOrbitInfo?.orbitId.orEmpty(),
            cache.musicStreamingEnabled,
            cache.textChatEnabled,
            cache.roomType.type,
            cache.password,
            cache.hostUris.orEmpty(),
            cache.isRecordingEnabled,
            cache.recordingEmailInput
        )
            .catch { CreateRoomErrorHandler(model)(this, it) }
            .onLoadStateChanges(CreateRoomResultHandler(model))
            .collect(CreateRoomRoomCollector(model))
    }
}

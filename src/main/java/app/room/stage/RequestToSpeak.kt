/*
 * Sends a request to speak for the room, then tells the view either that a request was already
 * sent or, the first time, sets the room-state flag and reports that the request was sent.
 */
package app.room.stage

import kotlinx.coroutines.CoroutineScope
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun StageViewModel.requestToSpeak() {
    // Errors are logged and swallowed, so the flag check below still runs after a failed request.
    chatRepository.requestToSpeak(roomId)
        .catch { logger.error(it.localizedMessage) }
        .collect()
    if (roomState.hasRequestedToSpeak) {
        viewCommandChannel.send(StageEvent.Warning(stringProvider.getString(R.string.request_to_speak_already_sent)))
    } else {
        updateInternalData { copy(hasRequestedToSpeak = true) }
        viewCommandChannel.send(StageEvent.Failed(stringProvider.getString(R.string.request_to_speak_sent)))
    }
}

/** Asks the host to let the current user speak. */
class RequestToSpeak(private val model: StageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.requestToSpeak()
}

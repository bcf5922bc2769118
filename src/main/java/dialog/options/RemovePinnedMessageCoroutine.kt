/*
 * Removes a pinned message through the chat API using the view model's message and room ids. The
 * request runs on the IO dispatcher, its results are dropped, and any failure is logged and
 * swallowed, so the call returns normally either way.
 */
package dialog.options

import io.lordarel.disco.ui.features.room.pinnedMessage.bottomoptionsmenu.PinnedMessageOptionsDialogViewModel
import app.datasource.removePinnedMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

suspend fun PinnedMessageOptionsDialogViewModel.removePinnedMessage() {
    // flowOn moves only the upstream request to IO, and collection stays in the caller's context.
    chatRepository.api.removePinnedMessage(
        messageId = messageId,
        roomId = roomId
    ).flowOn(Dispatchers.IO)
        .catch { error -> removePinnedMessageErrorHandler(this, error) }
        .collect(BooleanCollector)
}

// The mutation result is not used.
private object BooleanCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {

    }
}

private suspend fun PinnedMessageOptionsDialogViewModel.removePinnedMessageErrorHandler(
    collector: FlowCollector<Boolean>,
    error: Throwable,
) {
    logger.logError(error.localizedMessage)
}

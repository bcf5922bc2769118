/*
 * Wraps the room manager's non-null pending-invite values in a PinnedMessageFlow for this room and
 * pushes each emitted message to the view model as a pinned message update; errors are logged and
 * end collection.
 */
package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

internal class PinnedMessageCollector(private val model: StageViewModel) {
    suspend fun collect() {
        PinnedMessageFlow(model.roomManager.pendingInvite.filterNotNull(), model.roomId)
            .catch { ex -> model.logger.error("Error in listenForNewDiscussionMessage: ${ex.localizedMessage}") }
            .collect { message -> model.updateId(PinnedMessageUpdate(message)) }
    }
}

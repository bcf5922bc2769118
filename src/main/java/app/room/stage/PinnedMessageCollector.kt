package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class PinnedMessageCollector(private val model: StageViewModel) {
    suspend fun collect() {
        // Any upstream error is logged and ends collection, so later pinned-message changes stop
        // being applied.
        PinnedMessageFlow(model.stageMapper.chatState.pinnedMessages).toFlow()
            .catch { ex -> model.logger.error("Error in listenForNewDiscussionMessage: ${ex.localizedMessage}") }
            .collect { message -> model.updateId(PinnedMessageUpdate(message)) }
    }
}

/*
 * Streams the latest discussion messages for the model's room and folds each batch into the stage
 * data. Upstream errors are logged and end the stream rather than propagating to the caller.
 */
package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.catch

class DiscussionMessageCollector (
    private val model: StageViewModel
) {
    suspend fun collect() {
        model.stageMapper.discussionMapper.discussionListMessage( model.roomId)
            .latestDiscussionMessages()
            .catch { e -> model.logger.logError(e.localizedMessage) }
            .collect { messages ->
                model.updateInternalData { model.updateStageInfo(messages) }
            }
    }
}

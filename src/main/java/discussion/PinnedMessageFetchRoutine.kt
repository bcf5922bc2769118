/*
 * Follows the pinned message of the view model's room and writes each distinct value into state as
 * a PinnedMessageStateUpdate.
 */
package discussion

import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged

class PinnedMessageFetchRoutine(private val viewModel: DiscussionViewModel) {

    suspend operator fun invoke() {
        // roomId is read once when invoke starts, so the flow stays bound to that value for as
        // long as it runs.
        val roomId = viewModel.roomId
        viewModel.discussionMapper.pinnedMessageFlow(roomId)
            .distinctUntilChanged()
            .catch { viewModel.logger.error("Error in listenForPinnedMessage: $it") }
            .collect { message ->
                viewModel.updateInternalData(PinnedMessageStateUpdate(message))
            }
    }
}

/*
 * Streams the room's discussion messages into view model state and swaps them for a
 * Resource.Failure if the upstream flow throws.
 */
package discussion

import app.share.Resource
import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel
import kotlinx.coroutines.flow.catch

class DiscussionListListener(private val viewModel: DiscussionViewModel) {

    suspend operator fun invoke() {
        viewModel.discussionMapper.discussionListMessage(viewModel.roomId)
            .catch { error ->
                viewModel.logger.error("Error in listenForDiscussionListMessage: $error")
                // After catch handles the error the flow completes, so no further message lists
                // arrive and the state stays at Failure.
                viewModel.updateInternalData { copy(messages = Resource.Failure(error)) }
            }
            .collect { messages ->
                viewModel.updateInternalData(SetMessagesUpdate(messages))
            }
    }
}

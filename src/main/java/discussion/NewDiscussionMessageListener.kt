package discussion

import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel
import kotlinx.coroutines.flow.catch

class NewDiscussionMessageListener(private val viewModel: DiscussionViewModel) {

    suspend operator fun invoke() {
        // No distinctUntilChanged here, so identical consecutive messages each post the action; an
        // error ends listening.
        viewModel.discussionMapper.newDiscussionMessage()
            .catch { viewModel.logger.error("Error in listenForNewDiscussionMessage: $it") }
            .collect {
                // The message itself is not used; each new one only triggers the view action.
                viewModel.events.post(DiscussionViewModel.ViewAction.ShowAlneMex)
            }
    }
}

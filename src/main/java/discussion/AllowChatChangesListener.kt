/*
 * Sends each distinct host status from the discussion mapper's chat-changes flow to the view model
 * as a HostStatusUpdate.
 */
package discussion

import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

class AllowChatChangesListener(private val viewModel: DiscussionViewModel) {

    suspend operator fun invoke() {
        // distinctUntilChanged drops a status equal to the previous one, so repeated values cause
        // no extra state update.
        viewModel.discussionMapper.allowChatChanges()
            .distinctUntilChanged()
            .collect { hostStatus ->
                viewModel.updateInternalData(HostStatusUpdate(hostStatus))
            }
    }
}

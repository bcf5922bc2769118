/*
 * Applies pinned-message changes from the discussion mapper to view model state as
 * SetPinnedMessageUpdate, skipping consecutive equal values.
 */
package discussion

import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged

class PinnedMessageChangesListener(private val viewModel: DiscussionViewModel) {

    suspend operator fun invoke() {
        // An upstream error is only logged, and the flow then completes, so later pin changes stop
        // arriving.
        viewModel.discussionMapper.pinnedMessageChanges()
            .distinctUntilChanged()
            .catch { viewModel.logger.error("Error in listenForNewPinnedMessage: $it") }
            .collect { message ->
                viewModel.updateInternalData(SetPinnedMessageUpdate(message))
            }
    }
}

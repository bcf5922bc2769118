package discussion

import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

class OwnerChangesListener(private val viewModel: DiscussionViewModel) {

    suspend operator fun invoke() {
        // Consecutive equal owners are skipped; errors are not caught and propagate out of invoke.
        viewModel.roomManager.mappedOwnerFlow()
            .distinctUntilChanged()
            // The new owner id is ignored; the state is rebuilt from the view model.
            .collect { viewModel.updateInternalData(HostStatusUpdate2(viewModel)) }
    }
}

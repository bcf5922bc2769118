/*
 * Forwards each collected adapter load state, with the adapter's item count read at that moment,
 * to the view model.
 */
package app.upcoming.coroutines

import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AllPriviVioActivity.initializeViewsCollector() {
    allPriviVioAdapter.loadStateFlow.collectLatest {
        viewModel.updateId(InternalDataUpdater(it, allPriviVioAdapter.itemCount))
    }
}

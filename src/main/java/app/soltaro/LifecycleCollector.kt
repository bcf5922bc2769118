/*
 * Forwards the adapter's load states to the view model, collecting only while the activity's
 * lifecycle is at least STARTED.
 */
package app.soltaro

import androidx.lifecycle.flowWithLifecycle
import app.flow.updateState
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity

public suspend fun SoltaRoActivity.lifecycleCollector() {
  adapter.loadStateFlow
    .flowWithLifecycle(lifecycle)
    .collect { loadState ->
      viewModel.onLoadStateChanged(loadState)
    }
}

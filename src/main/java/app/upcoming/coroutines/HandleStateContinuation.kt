package app.upcoming.coroutines

import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioActivity

internal suspend fun AllPriviVioActivity.handleStateContinuation(state: ViewState) {
    // A null priviVio leaves the adapter's current data in place.
    state.priviVio?.let {
        allPriviVioAdapter.submitData(it)
    }
}

/*
 * Emits a refresh signal, making FetchOrbitsFlow rebuild its pager for the current query.
 */
package app.search.orbit

import io.lordarel.disco.ui.features.search.orbit.SearchOrbitsViewModel

class RefreshOrbitsCoroutine(private val viewModel: SearchOrbitsViewModel) {

    suspend operator fun invoke() = viewModel.orbitFlow.emit(Unit)
}

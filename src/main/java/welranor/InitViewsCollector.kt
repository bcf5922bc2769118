/*
 * Mirrors the fragment adapter's paging progress into the view model: on each load state emission
 * it stores the adapter's current item count together with those load states.
 */
package welranor

import kotlinx.coroutines.flow.collectLatest

class InitViewsCollector(private val fragment: WelraNorFragment) {

    suspend operator fun invoke() {
        fragment.welraNorAdapter.loadStateFlow.collectLatest { loadState ->
            val viewModel = fragment.welraNorViewModel
            val itemCount = fragment.welraNorAdapter.itemCount
            viewModel.updateInternalData {
                copy(pagingItemCount = itemCount, loadStates = loadState)
            }
        }
    }
}

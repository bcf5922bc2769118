/*
 * Holds the get-connected screen's module list load state, which starts as Loading, with copy
 * helpers for replacing it.
 */
package app.getconnected

import app.share.Resource
import feed.modules.ModuleContent
import ui.base.UiState

data class ConnectedInternalData(
    val loadingState: Resource<List<ModuleContent>> = Resource.Loading.INSTANCE as Resource<List<ModuleContent>>
) : UiState {

    fun withLoadingState(loadingState: Resource<List<ModuleContent>>) = copy(loadingState = loadingState)

    /**
     * Runs ItemsUpdater on this state; its result must be a ConnectedInternalData or the cast
     * throws.
     */
    fun withItems(items: List<ModuleContent>) = ItemsUpdater(items).invoke(this) as ConnectedInternalData
}

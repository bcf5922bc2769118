/*
 * Drives the list of the user's own orbits. Construction runs FetchUsersOrbits against this view
 * model, and setSearchQuery copies the query into InternalData through the DiscoViewModel base.
 * toViewState then maps the current InternalData to one OrbitsContentState for the UI.
 */
package io.lordarel.disco.ui.features.createroom.selectorbits.myorbits

import androidx.lifecycle.viewModelScope
import app.chat.CurrentUserRepository
import app.createroom.orbits.FetchUsersOrbits
import app.createroom.orbits.InternalData
import orbits.OrbitsContentState
import app.share.Logger2
import app.share.Resource
import io.lordarel.disco.data.models.domain.OrbitDomain
import kotlinx.coroutines.launch
import ui.base.DiscoViewModel
import ui.base.UiModel
import ui.base.UiState

class MyOrbitsViewModel(
    val logger: Logger2,
    val currentUserRepository: CurrentUserRepository,
) : DiscoViewModel<InternalData, OrbitsContentState>() {

    init {
        // Launched in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            FetchUsersOrbits(this@MyOrbitsViewModel)()
        }
    }

    override fun createInitialId() = InternalData()

    /** The list keeps only the orbits whose names contain [query]. */
    fun setSearchQuery(query: String) = updateInternalData { copy(searchQuery = query) }

    override fun toViewState(internalData: InternalData): OrbitsContentState {
        val state = internalData
        return when (state.orbits) {
            is Resource.Loading -> OrbitsContentState.Loading

            is Resource.Success<List<OrbitDomain>> -> when {
                // An empty full list is checked before an empty filter result. With a Success of
                // three orbits and no match for the query, this check fails and the next one
                // yields NoResults. Any Resource other than Loading or Success falls through to
                // Error.
                state.orbits.data.isEmpty() -> OrbitsContentState.Empty
                state.filteredOrbits.isEmpty() -> OrbitsContentState.NoResults
                else -> OrbitsContentState.Content(state.filteredOrbits)
            }
            else -> OrbitsContentState.Error
        }
    }

}

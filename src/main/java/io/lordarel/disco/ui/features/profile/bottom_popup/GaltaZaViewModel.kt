/*
 * Maps an orbit's loaded data to a popup view state. The orbit id comes from the saved state. A
 * coroutine started at creation runs FetchInfoCollector against this view model. Then toViewState
 * turns the OrbitInternalData held by the DiscoViewModel base into a Loading, Populated or Empty
 * GaltaZaState. Clicks on the join button launch JoinButtonCoroutine in the view model scope.
 */
package io.lordarel.disco.ui.features.profile.bottom_popup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import app.chat.OrbitRepository
import kotlinx.coroutines.launch
import app.galtaza.FetchInfoCollector
import app.galtaza.GaltaZaState
import app.galtaza.OrbitInternalData
import app.share.Logger2
import app.share.Resource
import app.share.SingleLiveEvent
import android.view.View
import app.galtaza.JoinButtonCoroutine

/**
 * View Model for Orbit Details feature. Gathers the data required to display the View State.
 */
class GaltaZaViewModel(val repository: OrbitRepository,
                            val logger: Logger2,
                            savedStateHandle: SavedStateHandle) : DiscoViewModel<OrbitInternalData,
    GaltaZaState>() {

    /**
     * The id is required: the !! throws a NullPointerException while the view model is being built
     * if the key is missing.
     */
    val orbitId: String = savedStateHandle["ORBIT_MODAL_ORBIT_ID"]!!

    val events = SingleLiveEvent<UiEvent>()

    init {
        viewModelScope.launch { FetchInfoCollector(this@GaltaZaViewModel).fetchInfo() }
    }

    override fun createInitialId() = OrbitInternalData()

    /**
     * Only a Success orbit is shown with data; a Failure, or any other case than Success and
     * Loading, falls to Empty rather than a separate error state.
     */
    override fun toViewState(id: OrbitInternalData)
        = when (val resource = id.orbit) {
        is Resource.Success -> {
            GaltaZaState.Populated(
                orbitName = resource.data.name,
                orbitDescription = resource.data.description,
                isJoined = id.isJoined)
        }

        is Resource.Loading -> GaltaZaState.Loading

        else -> GaltaZaState.Empty
    }

    /** The join button: joins the orbit, or leaves it when already joined. */
    fun handleClickEvents(view: View) {
        viewModelScope.launch { JoinButtonCoroutine(this@GaltaZaViewModel).joinOrbit() }
    }

    sealed class UiEvent {
        object Dismiss : UiEvent()
        object Close : UiEvent()
    }

}

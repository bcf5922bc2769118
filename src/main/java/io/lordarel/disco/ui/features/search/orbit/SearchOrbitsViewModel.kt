package io.lordarel.disco.ui.features.search.orbit

import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.map
import app.search.orbit.ContentState
import app.search.orbit.SearchOrbitsViewState
import app.search.orbit.SearchState
import dk.OrbitActions
import io.lordarel.disco.data.models.domain.OrbitDomain
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.chat.OrbitRepository
import app.share.Logger2
import app.share.SingleLiveEvent
import config.RemoteConfigWrapper
import ui.base.DiscoViewModel

class SearchOrbitsViewModel(
    private val repository: OrbitRepository,
    private val logger: Logger2,
    private val remoteConfigWrapper: RemoteConfigWrapper
) : DiscoViewModel<SearchState>(), OrbitActions.Listener {

    val events = SingleLiveEvent<UiEvent>()

    val orbitFlow = MutableSharedFlow<Unit>()

    init {
        viewModelScope.launch {
            // Each emission replaces pagingItems, discarding the previous list.
            repository.getOrbits().collect { orbits ->
                updateInternalData { copy(pagingItems = orbits) }
            }
        }
    }

    override fun createInitialId() = SearchState()
    override fun SearchState.renderState() =
        SearchOrbitsViewState(
            pagingItems, contentType =
            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    ContentState.Loading
                }
                is LoadState.Error -> {
                    ContentState.Error
                }
                is LoadState.NotLoading -> {
                    // A finished load with no items maps to Idle rather than Success, so an empty
                    // result gets its own view.
                    when (pagingItemCount) {
                        0 -> ContentState.Idle
                        else -> ContentState.Success
                    }
                }
            }
        )

    fun setOrbitJoinedStatus(orbitId: String, isJoined: Boolean) {
        // Replaces only the matching orbit's status, so the list shows the new state at once,
        // before the repository call finishes. Other items pass through unchanged.
        val data = id.pagingItems.map { item ->
            if (item is OrbitDomain && item.id == orbitId) item.copy(status = if (isJoined) OrbitDomain.Status.SUBSCRIBER else OrbitDomain.Status.UNSUBSCRIBED)
            else item
        }
        updateInternalData { copy(pagingItems = data) }


    }

    // isJoined is the orbit's status before the click
    override fun onJoinClick(orbitId: String, isJoined: Boolean) {
        // Both branches flip the local status first, then ask the repository for the matching
        // leave or join.
        if (isJoined) {
            setOrbitJoinedStatus(orbitId, !isJoined)
            viewModelScope.launch { repository.leaveOrbit(orbitId) }

        } else {
            setOrbitJoinedStatus(orbitId, !isJoined)
            viewModelScope.launch { repository.joinOrbit(orbitId) }
        }
    }

    override fun onOrbitClick(orbit: OrbitDomain) {
        events.setValue(UiEvent.OrbitSelected(orbit))
    }

    sealed class UiEvent {

        class Message2(val msg: String) : UiEvent()
        class OrbitSelected(val orbit: OrbitDomain) : UiEvent()
        object Dismissed : UiEvent()
    }
}

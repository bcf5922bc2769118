/*
 * Keeps the orbit search state and turns it into a view state whose content state comes from the
 * paging refresh status and the item count. Loading starts once in init through FetchOrbitsFlow. A
 * join click first flips the orbit's status in the stored items, then runs a leave or join
 * coroutine. An orbit click is sent out as a one-shot UiEvent.
 */
package io.lordarel.disco.ui.features.search.orbit

import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.map
import app.search.orbit.ContentState
import app.search.orbit.SearchOrbitsViewState
import app.search.orbit.SearchState
import app.search.orbit.adapter.OrbitActions
import app.search.orbit.FetchOrbitsFlow
import app.search.orbit.JoinOrbitCoroutine
import app.search.orbit.LeaveOrbitCoroutine
import io.lordarel.disco.data.models.domain.OrbitDomain
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.chat.OrbitRepository
import app.share.Logger2
import app.share.SingleLiveEvent
import config.RemoteConfigWrapper
import ui.base.DiscoViewModel

class SearchOrbitsViewModel(
    val repository: OrbitRepository,
    val logger: Logger2,
    val remoteConfigWrapper: RemoteConfigWrapper
) : DiscoViewModel<SearchState, SearchOrbitsViewState>(), OrbitActions.Listener {

    val events = SingleLiveEvent<UiEvent>()

    val orbitFlow = MutableSharedFlow<Unit>()

    init {
        // Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            FetchOrbitsFlow(this@SearchOrbitsViewModel)()
        }
    }

    override fun createInitialId() = SearchState()
    /**
     * Example: refresh NotLoading with pagingItemCount 0 gives Idle, with 3 gives Success. Loading
     * and Error ignore the count.
     */
    override fun toViewState(id: SearchState) = id.run {
        SearchOrbitsViewState(
            pagingItems,
            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    ContentState.Loading.INSTANCE
                }
                is LoadState.Error -> {
                    ContentState.Error.INSTANCE
                }
                is LoadState.NotLoading -> {
                    when (pagingItemCount) {
                        0 -> ContentState.Idle.INSTANCE
                        else -> ContentState.Success.INSTANCE
                    }
                }
            }
        )
    }

    fun setOrbitJoinedStatus(orbitId: String, isJoined: Boolean) {
        // Only an OrbitDomain with a matching id is copied with the new status. Every other item
        // passes through unchanged, so an unknown id leaves the data as it was.
        val data = currentId.pagingItems.map { item ->
            if (item is OrbitDomain && item.id == orbitId) item.copy(status = if (isJoined) OrbitDomain.Status.SUBSCRIBER else OrbitDomain.Status.UNSUBSCRIBED)
            else item
        }
        updateInternalData { copy(pagingItems = data) }


    }

    // isJoined is the orbit's status before the click
    override fun onJoinClick(orbitId: String, isJoined: Boolean) {
        // The local status changes before the coroutine launches. For example, isJoined true sets
        // UNSUBSCRIBED, then LeaveOrbitCoroutine runs.
        if (isJoined) {
            setOrbitJoinedStatus(orbitId, !isJoined)
            viewModelScope.launch { LeaveOrbitCoroutine(this@SearchOrbitsViewModel, orbitId)() }

        } else {
            setOrbitJoinedStatus(orbitId, !isJoined)
            viewModelScope.launch { JoinOrbitCoroutine(this@SearchOrbitsViewModel, orbitId)() }
        }
    }

    override fun onOrbitClick(orbit: OrbitDomain) {
        // The clicked orbit goes to observers through the SingleLiveEvent.
        events.setValue(UiEvent.OrbitSelected(orbit))
    }

    sealed class UiEvent {

        class Message2(val text: String) : UiEvent()
        class OrbitSelected(val orbit: OrbitDomain) : UiEvent()
        object Dismissed : UiEvent()
    }
}

/*
 * Holds the state for choosing a new orbit for a room and carries out the move. Public orbits are
 * fetched as paged data, and each one is wrapped as an item that is selected when it is the room's
 * current orbit. The activity adds load states and the item count, and toViewState maps them to a
 * content state. Tapping an item selects it and requests confirmation through an effect.
 * Confirming calls the room repository and emits either Finish or ShowError.
 */
package io.lordarel.disco.ui.features.room.move

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.paging.map
import ui.base.DiscoViewModel
import app.chat.OrbitRepository
import app.chat.RoomRepository
import app.orbits.MoveRoomAdapter
import app.orbits.MoveRoomItem
import app.share.Logger2 as Logger
import app.share.SingleLiveEvent
import io.lordarel.disco.data.models.domain.OrbitDomain
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.move.MoveRoomContentState
import ui.move.MoveRoomViewState
import ui.move.PagingUiState

class MoveRoomViewModel(
    val roomRepository: RoomRepository,
    val orbitRepository: OrbitRepository,
    val logger: Logger,
    savedStateHandle: SavedStateHandle
) : DiscoViewModel<PagingUiState, MoveRoomViewState>(), MoveRoomAdapter.Listener {

    /**
     * Both arguments are required, and a missing one throws a NullPointerException when the view
     * model is constructed.
     */
    val roomId = savedStateHandle.get<String>("ARG_ROOM_ID")!!
    val currentOrbitId =
        savedStateHandle.get<String>("ARG_CURRENT_ORBIT_ID")!!
    val effects = SingleLiveEvent<Effect>()

    init {
        viewModelScope.launch {
            // Get the orbits from the repository and display them
            orbitRepository.fetchPublicOrbits().cachedIn(viewModelScope)
                .collectLatest { orbits ->
                    updateInternalData {
                        copy(pagingItems = orbits.map { orbit ->
                            MoveRoomItem(orbit = orbit, isSelected = orbit.id == currentOrbitId)
                        })
                    }
                }
        }
    }

    /**
     * Example: a refresh that is loading gives Content; an error gives Empty; a finished load with
     * pagingItemCount 0 gives Loading, and with 5 items gives Error. The activity's layouts are
     * keyed to these names.
     */
    override fun toViewState(id: PagingUiState) = with(id) { MoveRoomViewState(
        pagingItems,
        when (loadStates.refresh) {
            is LoadState.Loading -> MoveRoomContentState.Content.INSTANCE
            is LoadState.Error -> MoveRoomContentState.Empty.INSTANCE
            is LoadState.NotLoading -> {
                if (pagingItemCount == 0) {
                    MoveRoomContentState.Loading.INSTANCE
                } else {
                    MoveRoomContentState.Error.INSTANCE
                }
            }
        }
    ) }

    override fun createInitialId(): PagingUiState = PagingUiState()

    /**
     * Adapter callback for an item tap: it marks the item selected first, so it shows as selected
     * while the dialog is open.
     */
    override fun launch(item: OrbitDomain) {
        setOrbitSelected(item, true)
        effects.setValue(Effect.ConfirmMove(item))
    }

    fun setOrbitSelected(orbitDomain: OrbitDomain, isSelected: Boolean) {
        // Only the item whose orbit id matches is rebuilt, and every other entry passes through
        // unchanged.
        val newList = currentId.pagingItems.map {
            when {
                it is MoveRoomItem && it.orbit.id == orbitDomain.id -> {
                    MoveRoomItem(
                        orbit = it.orbit,
                        isSelected = isSelected
                    )
                }
                else -> it
            }
        }
        updateInternalData { copy(pagingItems = newList) }
    }

    fun confirmMove(orbitDomain: OrbitDomain) {
        viewModelScope.launch {
            try {
                // collect() consumes the flow until it completes, so Finish is sent only after the
                // move flow ends; any exception it throws becomes ShowError.
                roomRepository.moveRoom(roomId, orbitDomain.id).collect()
                effects.setValue(Effect.Finish(orbitDomain))
            } catch (e: Exception) {
                effects.setValue(Effect.ShowError)
            }
        }
    }

    /**
     * These are one-shot events for the activity. A Finish with a null orbit closes the screen
     * without setting a result.
     */
    sealed class Effect {
        object ShowError : Effect()

        object ScrollToTop : Effect()

        data class Finish(
            val orbit: OrbitDomain? = null
        ) : Effect()

        data class ConfirmMove(val orbitDomain: OrbitDomain) : Effect()
    }
}

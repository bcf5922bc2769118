/*
 * Backs a paged orbit list. Construction launches FetchOrbitsByQueryJob against this view model.
 * toViewState folds the InternalData's paging items and load states into an OrbitsViewState, whose
 * ContentState tells the UI whether to show loading, error, empty or content.
 */
package io.lordarel.disco.ui.features.createroom.selectorbits.welranor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import welranor.InternalData
import welranor.ContentState
import welranor.FetchOrbitsByQueryJob
import welranor.OrbitsViewState
import app.chat.OrbitRepository
import app.share.Logger2
import app.share.SingleLiveEvent
import kotlinx.coroutines.launch
import ui.base.DiscoViewModel
import ui.base.UiModel
import ui.base.UiState

class WelraNorViewModel(
    val orbitRepository: OrbitRepository,
    val logger: Logger2,
    savedStateHandle: SavedStateHandle,
) : DiscoViewModel<InternalData, OrbitsViewState>() {

    val events: SingleLiveEvent<Event> = SingleLiveEvent()

    init {
        viewModelScope.launch {
            FetchOrbitsByQueryJob(
                this@WelraNorViewModel,
            )()
        }
    }

    override fun createInitialId() = InternalData()

    override fun toViewState(internalData: InternalData): OrbitsViewState {
        val data = internalData
        val state = data.loadStates
        // Only the refresh load state is read, so loading or errors on appended pages do not
        // change the content state.
        val contentState = when (state.refresh) {
            is LoadState.Loading -> ContentState.Loading.instance
            is LoadState.Error -> ContentState.Error.instance
            is LoadState.NotLoading -> if (data.pagingItemCount == 0) {
                ContentState.Empty.instance
            } else {
                ContentState.Content.instance
            }
        }
        return OrbitsViewState(data.pagingItems, contentState)
    }

    sealed class Event {
        object Dismiss : Event()
    }
}

package io.lordarel.disco.ui.features.createroom.selectorbits.welranor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import welranor.WelraNorInternalData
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
    private val orbitRepository: OrbitRepository,
    private val logger: Logger2,
    savedStateHandle: SavedStateHandle,
) : DiscoViewModel() {

    val events: SingleLiveEvent<Event> = SingleLiveEvent()

    init {
        // The fetch job is started once, when the view model is constructed, in viewModelScope.
        viewModelScope.launch {
            FetchOrbitsByQueryJob(
                viewModel = this@WelraNorViewModel,
            )
        }
    }

    override fun createInitialId() = WelraNorInternalData()

    override fun toViewState(internalData: UiState): UiModel {
        val data = (internalData as WelraNorInternalData)
        val state = data.loadStates
        // Only the refresh load state drives the screen, so append or prepend errors never switch
        // it to Error.
        val contentState = when (state.refresh) {
            is LoadState.Loading -> ContentState.Loading
            is LoadState.Error -> ContentState.Error
            is LoadState.NotLoading -> if (data.pagingItemCount == 0) {
                ContentState.Empty2
            } else {
                ContentState.Content
            }
        }
        return OrbitsViewState(pagingItems = data.pagingItems, content = contentState)
    }

    sealed class Event {
        object Dismiss : Event()
    }
}

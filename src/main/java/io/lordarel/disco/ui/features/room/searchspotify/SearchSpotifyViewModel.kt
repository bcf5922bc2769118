package io.lordarel.disco.ui.features.room.searchspotify

import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import app.chat.SpotifyRepository
import app.room.flows.TrackManager
import app.share.Logger2
import app.share.ResourceProvider
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.SpotifyTrackDomain
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import search.ContentState
import search.FetchSearchResultsCoroutine
import search.SearchDoneClickCoroutine
import search.SearchEffect
import search.SearchResultsAdapter
import search.SearchSpotifyState
import search.SearchViewState
import ui.base.DiscoViewModel

/**
 * Searches the music service for tracks (the recently saved ones while the query is blank) and
 * adds the tapped ones to the room's music queue, or takes them out again.
 */
class SearchSpotifyViewModel(
    val spotifyRepository: SpotifyRepository,
    val trackManager: TrackManager,
    private val stringProvider: ResourceProvider,
    private val logger: Logger2,
) : DiscoViewModel<SearchSpotifyState, SearchViewState>(), SearchResultsAdapter.SearchResultsHandler {

    /** One-off effects for the screen; each is handed to one collector, once. */
    val effectChannel = Channel<SearchEffect>(Channel.BUFFERED)
    val effects: ReceiveChannel<SearchEffect> get() = effectChannel

    /** What the screen shows. */
    val renderState: Flow<SearchViewState> get() = viewState

    /** Reports a failure: it is logged and the screen shows a short notice. */
    inner class ErrorHandler {
        fun onError(message: String) {
            logger.error(message)
            effectChannel.trySend(SearchEffect.ShowSnackbar(stringProvider.getString(R.string.error_message_generic)))
        }
    }

    val errorHandler = ErrorHandler()

    init {
        viewModelScope.launch { FetchSearchResultsCoroutine(this@SearchSpotifyViewModel)(this) }
    }

    override fun createInitialId() = SearchSpotifyState()

    override fun toViewState(id: SearchSpotifyState): SearchViewState {
        val contentState = when (id.loadStates.refresh) {
            is LoadState.Loading -> ContentState.Loading.INSTANCE
            is LoadState.Error -> ContentState.Error.INSTANCE
            is LoadState.NotLoading ->
                if (id.pagingItemCount == 0) ContentState.Empty.INSTANCE else ContentState.Success.INSTANCE
        }
        return SearchViewState(id.pagingItems, contentState)
    }

    /** Done: the screen closes. */
    fun search() {
        viewModelScope.launch { SearchDoneClickCoroutine(this@SearchSpotifyViewModel)(this) }
    }

    override fun onAddToQueue(track: SpotifyTrackDomain) {
        viewModelScope.launch {
            trackManager.addToQueue(track)
                .catch { errorHandler.onError("There was an error adding a track to the queue: ${it.message}") }
                .collect {}
        }
    }

    override fun onRemoveFromQueue(track: SpotifyTrackDomain) {
        viewModelScope.launch {
            trackManager.removeFromQueue(track)
                .catch { errorHandler.onError("There was an error removing a track from the queue: ${it.message}") }
                .collect {}
        }
    }

    /** A track that can't be played is not queued; the screen says so. */
    override fun onPlay(track: SpotifyTrackDomain.Playable) {
        effectChannel.trySend(SearchEffect.ShowSnackbar(stringProvider.getString(R.string.error_message_generic)))
    }
}

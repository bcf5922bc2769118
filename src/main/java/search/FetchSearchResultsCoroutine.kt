/*
 * Turns changes to the view model's search query into paged search results, stored as pagingItems
 * in its internal data. Each trimmed query is debounced, and each query that settles gets its own
 * Pager, whose pages pass through SeparatorInsertingCollector. That stream is cached in the view
 * model scope and re-emitted whenever saved tracks change, with each track's saved flag
 * recomputed.
 */
package search

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import io.lordarel.disco.ui.features.room.searchspotify.SearchSpotifyViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import app.paging.SpotifyItemsPagingSource

class FetchSearchResultsCoroutine(
    private val viewModel: SearchSpotifyViewModel,
) {

    companion object {
        /**
         * The query must stay unchanged this long before a search starts; typing "ab" then "abc"
         * 400 ms apart searches only "abc", 1000 ms after the last keystroke.
         */
        const val SEARCH_DEBOUNCE_MILLIS = 1000L
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.stateFieldChanges { searchQuery.trim() }
            .debounce(SEARCH_DEBOUNCE_MILLIS)
            .flatMapLatest { query ->
                // A new pager for every search query
                flow<PagingData<SearchItem>> {
                    // flatMapLatest cancels collection of this pager as soon as a newer query
                    // arrives, so pages of the older query stop flowing; each page holds 20 items.
                    Pager(
                        config = PagingConfig(pageSize = 20),
                        pagingSourceFactory = { SpotifyItemsPagingSource(viewModel.spotifyRepository, query) },
                    ).flow
                        // Each new result set scrolls the list back to its top (the screen's
                        // handling of NavigateBackEffect).
                        .onEach { viewModel.effectChannel.send(SearchEffect.NavigateBackEffect.INSTANCE) }
                        .collect(SeparatorInsertingCollector(this, viewModel))
                }
            }
            .cachedIn(viewModel.viewModelScope)
            // Re-emit the current results whenever the saved tracks change
            .combine(viewModel.trackManager.savedTracksFlow()) { pagingData, _ ->
                pagingData
            }
            .map { pagingData ->
                // Update isSaved value for items based on changes in saved status
                pagingData.map { post ->
                    when (post) {
                        is SearchItem.TrackItem -> {
                            // Runs on every combine emission, replacing the flag set earlier by
                            // SeparatorInsertingCollector with trackManager's current answer.
                            val isSaved = viewModel.trackManager.isSaved(post.track)
                            SearchItem.TrackItem(post.track, isSaved)
                        }

                        else -> post
                    }
                }
            }
            .catch { t ->
                viewModel.errorHandler.onError("There was an error fetching audio items: ${t.message}")
            }
            .collectLatest { pagingData ->
                viewModel.updateInternalData {
                    // Replaces pagingItems in the view model's internal data with each new
                    // PagingData.
                    copy(pagingItems = pagingData)
                }
            }
    }
}

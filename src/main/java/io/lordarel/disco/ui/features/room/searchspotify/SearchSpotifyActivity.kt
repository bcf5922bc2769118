/*
 * Hosts a search screen whose views follow the view model's render state and its one-off effects.
 * onCreate starts two lifecycle-bound collectors. The first shows only the container matching the
 * current content state and then hands the state to the base class's handler. The second reacts to
 * effects by finishing, scrolling the results to the top or showing an informational snackbar.
 * onCreate then sets the content view, wires the search bar and done button, and attaches the
 * results adapter.
 */
package io.lordarel.disco.ui.features.room.searchspotify

import android.os.Bundle
import io.lordarel.disco.ui.components.search.setTextEntryListener
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import databinding.SearchSpotifyBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.alnemex.ClickDispatcher2
import search.SearchActivityBase
import search.SearchQueryHandler
import search.SearchResultsAdapter
import search.SearchEffect
import search.ContentState
import search.handleStateCoroutine
import search.initializeViewsCoroutine
import app.ui.widgets.LockerRoomSnackbar
import app.ui.widgets.MessageDiffCallback

class SearchSpotifyActivity : SearchActivityBase() {

	val viewModel: SearchSpotifyViewModel by viewModels()
	lateinit var adapter: SearchResultsAdapter
	/**
	 * Inflated on first access, and only from the main thread, so no locking is used; the
	 * collectors and setContentView all share this one instance.
	 */
	private val binding: SearchSpotifyBinding by lazy(LazyThreadSafetyMode.NONE) {
		SearchSpotifyBinding.inflate(layoutInflater)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		lifecycleScope.launch {
			// flowWithLifecycle holds collection until the activity is started, so the bindings
			// set up later in onCreate are ready before any state is rendered.
			viewModel.renderState
				.flowWithLifecycle(lifecycle)
				.collectLatest { subject ->
					binding.searchSpotifyLoadingContainer.searchSpotifyLoadingLayout.isVisible =
						subject.contentState is ContentState.Loading
					binding.searchSpotifyPopulatedContainer.searchSpotifyPopulatedLayout.isVisible =
						subject.contentState is ContentState.Success
					binding.searchSpotifyEmptyContainer.searchSpotifyEmptyLayout.isVisible =
						subject.contentState is ContentState.Empty
					binding.searchSpotifyErrorContainer.searchSpotifyErrorLayout.isVisible =
						subject.contentState is ContentState.Error

					// Launched as a separate job so that handleStateCoroutine is not cancelled
					// when collectLatest moves on to a newer state.
					lifecycleScope.launch {
						handleStateCoroutine(subject)
					}
				}
		}

		lifecycleScope.launch {
			j0.b_2.T0(viewModel.effects).flowWithLifecycle(lifecycle).collect { effect ->
				when (effect) {
					is SearchEffect.DismissEffect -> finish()

					is SearchEffect.NavigateBackEffect -> binding.searchSpotifyPopulatedContainer.searchSpotifyPopulatedLayout.scrollToPosition(DEFAULT_INDEX)

					is SearchEffect.ShowSnackbar -> {
						val snackbar = LockerRoomSnackbar(binding.root).apply {
							applyState(LockerRoomSnackbar.State.INFORMATIONAL_WITHOUT_ICON)
							setMessage(effect.message)
						}
						snackbar.show()
					}
				}
			}
		}

		setContentView(binding.root)
		binding.spotifySearchBar.setTextEntryListener(SearchQueryHandler(this))
		binding.spotifySearchDoneButton.setOnClickListener(
			ClickDispatcher2(
				this,
				16
			)
		)

		adapter = SearchResultsAdapter(viewModel)

		binding.searchSpotifyPopulatedContainer.searchSpotifyPopulatedLayout.also { recyclerView ->
			recyclerView.adapter = adapter
			recyclerView.itemAnimator = MessageDiffCallback()
		}

		lifecycleScope.launch {
			initializeViewsCoroutine()
		}
	}

	companion object {
		/**
		 * Index of the first result, scrolled to when a NavigateBackEffect arrives.
		 */
		const val DEFAULT_INDEX = 0
	}
}

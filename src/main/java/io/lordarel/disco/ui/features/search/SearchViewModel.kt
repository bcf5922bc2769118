package io.lordarel.disco.ui.features.search

import app.search.SearchViewState
import app.share.SingleLiveEvent
import ui.base.SingleViewStateViewModel
import ui.base.UiModel

/**
 * A [SingleViewStateViewModel] that holds the search screen state and one-off search events.
 */
class SearchViewModel : SingleViewStateViewModel<SearchViewState>() {

    override fun createInitialState(): SearchViewState {
        // The search screen starts with an empty query.
        return SearchViewState("")
    }

    /**
     * A SingleLiveEvent, so a Search request is delivered once and not replayed when the view
     * re-observes.
     */
    @JvmField
    internal val events = SingleLiveEvent<Event>()

    sealed class Event {
        object Search : Event()
        /** The search field was tapped while the keyboard shows. */
        object KeyboardShown : Event()
    }
}

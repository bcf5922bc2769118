package discussion

import io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel

/**
 * Passes the query text fixed at construction to the GIF modal view model as a QueryChanged action
 * on each invoke.
 */
class SearchQueryChangedAction(
    private val viewModel: DiscussionMessageGifModalViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        viewModel.gifs.emit(DiscussionMessageGifModalViewModel.Action.QueryChanged(query))
    }
}

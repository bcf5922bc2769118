/*
 * Clears the GIF search query by emitting a ClearQuery action into the view model's gifs stream on
 * each invoke.
 */
package discussion

import io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel

class CancelButtonClickAction(
    private val viewModel: DiscussionMessageGifModalViewModel
) {
    suspend operator fun invoke() {
        viewModel.gifs.emit(DiscussionMessageGifModalViewModel.Action.ClearQuery)
    }
}

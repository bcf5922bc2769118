/*
 * Emits the Back action into the GIF modal view model's gifs stream on each invoke.
 */
package discussion

import io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel

class PickerClosedAction(
    private val viewModel: DiscussionMessageGifModalViewModel
) {
    suspend operator fun invoke() {
        viewModel.gifs.emit(DiscussionMessageGifModalViewModel.Action.Back)
    }
}

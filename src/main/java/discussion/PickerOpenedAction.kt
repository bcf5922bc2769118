/*
 * Emits the Close action into the GIF modal view model's gifs stream each time it is invoked.
 */
package discussion

import io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel

class PickerOpenedAction(
    private val viewModel: DiscussionMessageGifModalViewModel
) {
    suspend operator fun invoke() {
        viewModel.gifs.emit(DiscussionMessageGifModalViewModel.Action.Close)
    }
}

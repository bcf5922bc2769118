package discussion

import io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel

class EntryFieldClickAction(
    private val viewModel: DiscussionMessageGifModalViewModel
) {
    suspend operator fun invoke() {
        // Emits a new Shown action to the GIF modal view model's gifs stream each time it is
        // invoked.
        viewModel.gifs.emit(DiscussionMessageGifModalViewModel.Action.Shown())
    }
}

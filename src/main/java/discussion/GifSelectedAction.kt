package discussion

import io.lordarel.disco.data.models.domain.GifDomain
import io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel

/**
 * Forwards the GIF fixed at construction to the modal view model as a GifSelected action, so
 * repeated invokes send the same gif again.
 */
class GifSelectedAction(
    private val viewModel: DiscussionMessageGifModalViewModel,
    private val gif: GifDomain
) {
    suspend operator fun invoke() {
        viewModel.gifs.emit(DiscussionMessageGifModalViewModel.Action.GifSelected(gif))
    }
}

/*
 * Passes every value of the mapper's merch banner flow to the view model as an UpdateEnabledFlag,
 * duplicates included.
 */
package discussion

import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel

class LiveArtistMerchBannerListener(private val viewModel: DiscussionViewModel) {

    suspend operator fun invoke() {
        viewModel.discussionMapper.liveArtistMerchBannerFlow()
            .collect { show -> viewModel.updateInternalData(UpdateEnabledFlag(show)) }
    }
}

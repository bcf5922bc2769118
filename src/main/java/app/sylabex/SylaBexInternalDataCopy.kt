package app.sylabex

import app.share.Resource

/** A copy of this data with the given fields replaced. */
fun SylaBexInternalData.copy(
    queuePageInfo: Resource<QueuePageInfo> = this.queuePageInfo,
    isDragging: Boolean = this.isDragging,
    swipedTrackWithRevealedOptions: String? = this.swipedTrackWithRevealedOptions,
    isSpotifyPlaylistsInQueueFeatureFlagEnabled: Boolean = this.isSpotifyPlaylistsInQueueFeatureFlagEnabled,
) = SylaBexInternalData(
    queuePageInfo, isDragging, swipedTrackWithRevealedOptions,
    isSpotifyPlaylistsInQueueFeatureFlagEnabled
)

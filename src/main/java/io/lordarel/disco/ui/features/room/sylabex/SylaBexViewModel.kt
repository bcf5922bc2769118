package io.lordarel.disco.ui.features.room.sylabex

import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import app.share.FeatureFlagStore
import app.share.Logger2
import app.share.Resource
import app.share.ResourceProvider
import app.share.getQuantityString
import flows.TrackManager
import io.lordarel.disco.R
import io.lordarel.disco.constants.FeatureFlag
import java.time.Duration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.sylabex.SylaBexInternalData
import app.sylabex.SylaBexItem
import app.sylabex.SylaBexState
import app.sylabex.SylaBexViewState

/**
 * Holds the Spotify queue screen state. The queue page comes from trackManager, and one feature
 * flag is read when the screen is created.
 */
class SylaBexViewModel constructor(
    private val trackManager: TrackManager,
    private val featureFlags: FeatureFlagStore,
    private val stringProvider: ResourceProvider,
    private val logger: Logger2,
) : DiscoViewModel<SylaBexInternalData, SylaBexViewState>() {
    /**
     * Channel.BUFFERED gives a bounded buffer, so send suspends once it is full rather than
     * dropping events.
     */
    val eventsChannel = Channel<Any>(Channel.BUFFERED)

    /**
     * Collection runs as long as viewModelScope does. Each emission replaces only queuePageInfo
     * and keeps isDragging and the flag.
     */
    init {
        viewModelScope.launch {
            trackManager.queuePageInfo.collectApp {
                updateId { copy(queuePageInfo = it) }
            }
        }
    }

    /**
     * The flag is read once here, so a change made later is not seen by this view model.
     */
    override fun createInitialId() = SylaBexInternalData(
        queuePageInfo = Resource.Loading,
        isDragging = false,
        null,
        isSpotifyPlaylistsInQueueFeatureFlagEnabled = featureFlags.isEnabled(FeatureFlag.SPOTIFY_PLAYLIST_IN_MUSIC_QUEUE)
    )

    override fun SylaBexInternalData.toViewState(): SylaBexViewState {
        val content = when (queuePageInfo) {
            is Resource.Loading -> SylaBexViewState.ContentState.Empty
            is Resource.Failure -> SylaBexViewState.ContentState.Loading
            is Resource.Success -> {
                // The header count uses all queue items, but the minutes count only Track items.
                // Minutes are truncated, so tracks of 90000 ms and 150000 ms give 240000 ms, which
                // is 4 minutes, while 100000 ms alone gives 1.
                val data = queuePageInfo.data
                val tracks = data.queueItems
                val trackState = data.trackStateDomain
                // isTrackOrQueuePopulated is true when a track is present even if the queue is
                // empty.
                SylaBexViewState.ContentState.Populated(
                    queueState = if (tracks.isEmpty()) SylaBexState.Empty
                    else SylaBexState.Populated(
                        queueDurationHeader = stringProvider.getQuantityString(
                            pluralRes = R.plurals.queue_duration_header,
                            quantity = tracks.size,
                            tracks.size, tracks.filterIsInstance<SylaBexItem.Track>()
                                .fold(Duration.ZERO) { total, item -> Duration.ofMillis(item.track.durationMillis).plus(total) }
                                .toMinutes().toInt()
                        ),
                        queueItems = tracks,
                        isDragging = isDragging,
                    ),
                    musicState = trackState.state,
                    track = trackState.track,
                    isTrackOrQueuePopulated = tracks.isNotEmpty() || trackState.track != null
                )
            }
        }
        return SylaBexViewState(
            isSpotifyPlaylistsInQueueFeatureFlagEnabled = isSpotifyPlaylistsInQueueFeatureFlagEnabled,
            content = content,
        )
    }
}

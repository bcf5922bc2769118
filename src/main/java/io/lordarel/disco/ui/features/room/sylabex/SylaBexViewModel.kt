/*
 * View model for the music queue screen that holds SylaBexInternalData and maps it to
 * SylaBexViewState. On creation it starts queue page loading and queue change collection. Button
 * handlers launch coroutines in viewModelScope that call top-level app.sylabex functions with this
 * view model or use the TrackManager directly. One-off UI events go out through the buffered
 * events channel.
 */
package io.lordarel.disco.ui.features.room.sylabex

import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import app.share.FeatureFlagStore
import app.share.Logger2
import app.share.Resource
import app.share.ResourceProvider
import app.share.getQuantityString
import app.room.flows.QueueChangesCollector
import app.room.flows.TrackManager
import app.sylabex.QueuePageInfo
import app.sylabex.fetchQueuePageInfo
import app.sylabex.onCloseButtonClicked
import app.sylabex.onNextButtonClicked
import app.sylabex.OnSpotifyPlaylistsClicked
import app.sylabex.SylaBexEvent
import io.lordarel.disco.R
import io.lordarel.disco.constants.FeatureFlag
import java.time.Duration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.sylabex.SylaBexInternalData
import app.sylabex.SylaBexItem
import app.sylabex.SylaBexState
import app.sylabex.SylaBexViewState

class SylaBexViewModel constructor(
    @JvmField val trackManager: TrackManager,
    private val featureFlags: FeatureFlagStore,
    private val stringProvider: ResourceProvider,
    val logger: Logger2,
) : DiscoViewModel<SylaBexInternalData, SylaBexViewState>() {
    /**
     * Buffered channel for one-off events: send suspends only when the buffer is full, and each
     * event reaches a single receiver.
     */
    val events = Channel<Any>(Channel.BUFFERED)

    init {
        // Queue page loading and queue change collection run in separate coroutines, so neither
        // waits for the other.
        viewModelScope.launch {
            fetchQueuePageInfo(this@SylaBexViewModel)
        }
        viewModelScope.launch { QueueChangesCollector(trackManager).collectQueueChanges() }
    }

    /**
     * The feature flag is read once here, so a later change to it does not reach this screen's
     * state.
     */
    override fun createInitialId() = SylaBexInternalData(
        Resource.Loading.INSTANCE as Resource<QueuePageInfo>,
        false,
        null,
        featureFlags.isEnabled(FeatureFlag.SPOTIFY_PLAYLIST_IN_MUSIC_QUEUE)
    )

    override fun toViewState(id: SylaBexInternalData): SylaBexViewState = with(id) {
        val content = when (queuePageInfo) {
            is Resource.Loading -> SylaBexViewState.ContentState.Empty.INSTANCE
            is Resource.Failure -> SylaBexViewState.ContentState.Loading.INSTANCE
            else -> {
                // Every resource other than Loading and Failure is cast to Success here.
                val data = (queuePageInfo as Resource.Success<QueuePageInfo>).data
                val tracks = data.queueItems
                val trackState = data.trackStateDomain
                // The header picks its plural by item count and gets two format arguments: the
                // count and the total length of the Track items in whole minutes. For example,
                // tracks of 90000 and 150000 ms sum to 240000 ms and show as 4 minutes, while
                // 59999 ms rounds down to 0. The last argument is true when the queue has items or
                // a current track is set.
                SylaBexViewState.ContentState.Populated(
                    if (tracks.isEmpty()) SylaBexState.Empty2.INSTANCE
                    else SylaBexState.Populated(
                        stringProvider.getQuantityString(
                            pluralRes = R.plurals.queue_duration_header,
                            quantity = tracks.size,
                            tracks.size, tracks.filterIsInstance<SylaBexItem.Track>()
                                .fold(Duration.ZERO) { total, item -> Duration.ofMillis(item.track.durationMillis.toLong()).plus(total) }
                                .toMinutes().toInt()
                        ),
                        tracks,
                        isDragging,
                    ),
                    trackState.state,
                    trackState.track,
                    tracks.isNotEmpty() || trackState.track != null
                )
            }
        }
        // The flag goes into the view state on every mapping, whatever the state of the queue
        // resource.
        SylaBexViewState(
            isSpotifyPlaylistsInQueueFeatureFlagEnabled,
            content,
        )
    }

    /** Opens the search for songs to add to the queue. */
    fun onSearchSongsClicked() {
        viewModelScope.launch { events.send(SylaBexEvent.Dismissed.INSTANCE) }
    }

    fun onCloseClicked() {
        viewModelScope.launch { onCloseButtonClicked(this@SylaBexViewModel) }
    }

    fun onNextClicked() {
        viewModelScope.launch { onNextButtonClicked(this@SylaBexViewModel) }
    }

    fun onPlayPauseToggled() {
        viewModelScope.launch { app.sylabex.onPlayPauseToggled(this@SylaBexViewModel) }
    }

    fun onSpotifyPlaylistsClicked() {
        to.f_2.d(viewModelScope, null, null, OnSpotifyPlaylistsClicked(null), 3)
    }

    fun onRestartClicked() {
        // The restart flow runs only while it is collected, so the empty collect drives it and
        // drops its values.
        viewModelScope.launch { trackManager.restartTrack().collect {} }
    }
}

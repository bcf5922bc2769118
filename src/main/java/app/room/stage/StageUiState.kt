package app.room.stage

import app.discussion.DiscussionItem
import app.room.flows.RoomPlaybackState
import app.room.model.StageUser
import listeners.ListenerItem

/**
 * What the stage screen shows, built by StageViewModel from its RoomStateData and drawn by
 * StageStateObserver. Loading, Live and Warmup each have a root layout; Error and Idle hand over
 * to the room container.
 */
sealed class StageUiState {
    object Loading : StageUiState()

    /** The room has ended for this user. */
    object Idle : StageUiState()

    class Error(val message: String?) : StageUiState()

    data class Live(
        val playbackMode: RoomPlaybackState,
        val headerState: HeaderState,
        val isRefreshing: Boolean,
        val musicQueueState: MusicQueueState,
        val speakers: List<StageUser>,
        val listeners: List<ListenerItem>,
        val listenerCount: Int,
        val seeMoreState: Boolean,
        val buttonState: ButtonLayoutState,
        val isMicPermissionsTooltipVisible: Boolean,
        val isMicMutedAlertVisible: Boolean,
        val latestMessage: DiscussionItem?,
        val isLatestMessageEnabled: Boolean,
        val pinnedState: PinnedState,
        val shouldShowPinnedMessageHelper: Boolean,
        val shouldShowReportTooltip: Boolean,
    ) : StageUiState()

    /** The lobby before a room goes live: only hosts and co-hosts are in it. */
    data class Warmup(
        val playbackMode: RoomPlaybackState,
        val headerState: HeaderState,
        val isRefreshing: Boolean,
        val speakers: List<StageUser>,
        val buttonState: ButtonLayoutState.WarmupButtonLayoutStates,
        val isGoLiveButtonVisible: Boolean,
    ) : StageUiState()
}

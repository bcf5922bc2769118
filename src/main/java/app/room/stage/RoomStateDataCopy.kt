package app.room.stage

import app.discussion.DiscussionItem
import app.room.flows.RoomPlaybackState
import app.room.model.StageUser
import app.share.Resource
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.data.models.domain.RoomInfo
import io.lordarel.disco.data.models.domain.TrackStateDomain
import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage
import listeners.ListenerItem

/**
 * A copy of the stage data with the named fields changed, for the Kotlin updates of
 * StageViewModel.updateInternalData (the Java ones call RoomStateData.copy with a mask).
 */
fun RoomStateData.copy(
    room: Resource<out RoomDomain> = this.room,
    roomInfo: RoomInfo? = this.roomInfo,
    userRole: RoomPlaybackState = this.userRole,
    recordingTimeString: String = this.recordingTimeString,
    isAdmin: Boolean = this.isAdmin,
    inviterUserId: String? = this.inviterUserId,
    hasBeenInvited: Boolean = this.hasBeenInvited,
    hasRequestedToSpeak: Boolean = this.hasRequestedToSpeak,
    shouldShowSpeakerMutedMicAlert: Boolean = this.shouldShowSpeakerMutedMicAlert,
    micPermissionTooltipVisible: Boolean = this.micPermissionTooltipVisible,
    isMuted: Boolean = this.isMuted,
    isMusicRoomFeatureFlagEnabled: Boolean = this.isMusicRoomFeatureFlagEnabled,
    isPinnedCommentFeatureFlagEnabled: Boolean = this.isPinnedCommentFeatureFlagEnabled,
    playerTrackStateDomain: Resource<TrackStateDomain> = this.playerTrackStateDomain,
    speakers: List<StageUser> = this.speakers,
    listeners: List<ListenerItem> = this.listeners,
    totalUserCountTag: Int = this.totalUserCountTag,
    isSeeMoreButtonVisible: Boolean = this.isSeeMoreButtonVisible,
    speakerRequestCount: Int? = this.speakerRequestCount,
    latestDiscussionMessage: DiscussionItem? = this.latestDiscussionMessage,
    isShopButtonTooltipVisible: Boolean = this.isShopButtonTooltipVisible,
    usersRefreshing: Boolean = this.usersRefreshing,
    pinnedMessage: ChatClientSocketPinnedMessage? = this.pinnedMessage,
    hasPinnedMessageTooltipBeenShown: Boolean = this.hasPinnedMessageTooltipBeenShown,
): RoomStateData = RoomStateData(
    room, roomInfo, userRole, recordingTimeString, isAdmin, inviterUserId, hasBeenInvited,
    hasRequestedToSpeak, shouldShowSpeakerMutedMicAlert, micPermissionTooltipVisible, isMuted,
    isMusicRoomFeatureFlagEnabled, isPinnedCommentFeatureFlagEnabled, playerTrackStateDomain,
    speakers, listeners, totalUserCountTag, isSeeMoreButtonVisible, speakerRequestCount,
    latestDiscussionMessage, isShopButtonTooltipVisible, usersRefreshing, pinnedMessage,
    hasPinnedMessageTooltipBeenShown,
)

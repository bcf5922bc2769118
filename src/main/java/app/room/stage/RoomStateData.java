/*
 * Immutable snapshot of a room screen's state: the room resource and info, the user's role and
 * flags, speakers and listeners, counts, tooltip switches and the pinned message. Nothing changes
 * it in place. Each update builds a new instance through the static copy, which takes a source
 * state, one candidate value per copyable field and a 24-bit mask whose set bits keep old values.
 * Update functions such as RoomInfoUpdate, UserRoleUpdate and SpeakersUpdate each pass a mask with
 * one bit cleared, so exactly one field changes per update. equals and hashCode cover all 24
 * fields in constructor order.
 */
package app.room.stage;

import app.discussion.DiscussionItem;
import app.room.flows.RoomPlaybackState;
import app.room.model.StageUser;
import app.share.Resource;
import io.lordarel.disco.data.models.domain.RoomDomain;
import io.lordarel.disco.data.models.domain.RoomInfo;
import io.lordarel.disco.data.models.domain.TrackStateDomain;
import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage;
import listeners.ListenerItem;
import ui.base.UiState;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are public and final. A change means a new object, and equals then decides whether
 * its contents differ.
 */
public final class RoomStateData implements UiState {
    public final boolean isAdmin;
    public final boolean usersRefreshing;
    /**
     * Nullable, and distinct from zero: equals tells null from 0 even though both hash to 0.
     */
    public final Integer speakerRequestCount;
    /**
     * Nullable; neither the constructor nor copy checks it.
     */
    public final String inviterUserId;
    public final boolean hasBeenInvited;
    public final boolean hasRequestedToSpeak;
    /**
     * copy has no argument for this flag. A clear bit 256 resets it to false, and a set bit keeps
     * the old value.
     */
    public final boolean shouldShowSpeakerMutedMicAlert;
    public final boolean micPermissionTooltipVisible;
    /**
     * Never null; the constructor and copy both reject null. It is bit 4 in copy's mask.
     */
    public final RoomPlaybackState userRole;
    /**
     * Never null. The list reference is stored as given, so later changes to that list show
     * through this state. Bit 16384.
     */
    public final List<StageUser> speakers;
    /**
     * Never null; stored through an unchecked generic cast from List<? extends ListenerItem>. Bit
     * 32768.
     */
    public final List<ListenerItem> listeners;
    public final boolean isSeeMoreButtonVisible;
    /**
     * Never null; bit 8 in copy's mask.
     */
    public final String recordingTimeString;
    /**
     * Filled from the constructor argument userTrackStateDomain and from copy's bit 8192; may be
     * null.
     */
    public final Resource<TrackStateDomain> playerTrackStateDomain;
    public final DiscussionItem latestDiscussionMessage;
    public final boolean isMuted;
    /**
     * As with shouldShowSpeakerMutedMicAlert, copy can only keep this (bit 2048 set) or reset it
     * to false.
     */
    public final boolean isMusicRoomFeatureFlagEnabled;
    public final RoomInfo roomInfo;
    /**
     * Never null; bit 1, the lowest in copy's mask.
     */
    public final Resource<RoomDomain> room;
    /**
     * The same keep-or-false rule applies in copy, under bit 4096.
     */
    public final boolean isPinnedCommentFeatureFlagEnabled;
    public final boolean isShopButtonTooltipVisible;
    /**
     * Plain int, bit 65536. copy takes the new count only when that bit is clear; otherwise the 0
     * that update functions pass is ignored.
     */
    public final int totalUserCountTag;
    /**
     * Nullable, bit 4194304. No check is made, so copy can set it to null.
     */
    public final ChatClientSocketPinnedMessage pinnedMessage;
    public final boolean hasPinnedMessageTooltipBeenShown;

    /**
     * Parameter order here, not field order, fixes both copy's mask and the order used by equals
     * and hashCode. Parameter n, counting room as 0, is bit 1 << n, so
     * hasPinnedMessageTooltipBeenShown at n = 23 is 8388608.
     */
    public RoomStateData(
            Resource<? extends RoomDomain> room,
            RoomInfo roomInfo,
            RoomPlaybackState userRole,
            String recordingTimeString,
            boolean isAdmin,
            String inviterUserId,
            boolean hasBeenInvited,
            boolean hasRequestedToSpeak,
            boolean shouldShowSpeakerMutedMicAlert,
            boolean micPermissionTooltipVisible,
            boolean isMuted,
            boolean isMusicRoomFeatureFlagEnabled,
            boolean isPinnedCommentFeatureFlagEnabled,
            Resource<TrackStateDomain> userTrackStateDomain,
            List<StageUser> speakers,
            List<? extends ListenerItem> listeners,
            int totalUserCountTag,
            boolean isSeeMoreButtonVisible,
            Integer speakerRequestCount,
            DiscussionItem latestDiscussionMessage,
            boolean isShopButtonTooltipVisible,
            boolean usersRefreshing,
            ChatClientSocketPinnedMessage pinnedMessage,
            boolean hasPinnedMessageTooltipBeenShown
    ) {
        // Only room, userRole, recordingTimeString, speakers and listeners are checked. Each
        // failure throws and names that parameter; all other reference fields may be null.
        Intrinsics.checkNotNullParameter(room, "room");
        Intrinsics.checkNotNullParameter(userRole, "userRole");
        Intrinsics.checkNotNullParameter(recordingTimeString, "recordingTimeString");
        Intrinsics.checkNotNullParameter(speakers, "speakers");
        Intrinsics.checkNotNullParameter(listeners, "listeners");
        // Unchecked generic cast from Resource<? extends RoomDomain>; nothing is verified at run
        // time.
        this.room = (Resource<RoomDomain>) room;
        this.roomInfo = roomInfo;
        this.userRole = userRole;
        this.recordingTimeString = recordingTimeString;
        this.isAdmin = isAdmin;
        this.inviterUserId = inviterUserId;
        this.hasBeenInvited = hasBeenInvited;
        this.hasRequestedToSpeak = hasRequestedToSpeak;
        this.shouldShowSpeakerMutedMicAlert = shouldShowSpeakerMutedMicAlert;
        this.micPermissionTooltipVisible = micPermissionTooltipVisible;
        this.isMuted = isMuted;
        this.isMusicRoomFeatureFlagEnabled = isMusicRoomFeatureFlagEnabled;
        this.isPinnedCommentFeatureFlagEnabled = isPinnedCommentFeatureFlagEnabled;
        this.playerTrackStateDomain = userTrackStateDomain;
        this.speakers = speakers;
        this.listeners = (List<ListenerItem>) listeners;
        this.totalUserCountTag = totalUserCountTag;
        this.isSeeMoreButtonVisible = isSeeMoreButtonVisible;
        this.speakerRequestCount = speakerRequestCount;
        this.latestDiscussionMessage = latestDiscussionMessage;
        this.isShopButtonTooltipVisible = isShopButtonTooltipVisible;
        this.usersRefreshing = usersRefreshing;
        this.pinnedMessage = pinnedMessage;
        this.hasPinnedMessageTooltipBeenShown = hasPinnedMessageTooltipBeenShown;
    }

    /**
     * Folds the fields in constructor order, multiplying by 31 between steps. Null references add
     * 0 and booleans add 1 or 0.
     */
    @Override
    public final int hashCode() {
        // Worked start: a room hash of 5 with a null roomInfo gives 5 * 31 = 155, then (155 + 0) *
        // 31 = 4805 before userRole is added.
        int result = room.hashCode() * 31;
        result = (result + (roomInfo == null ? 0 : roomInfo.hashCode())) * 31;
        result = (userRole.hashCode() + result) * 31;
        result = p2.t_2.a(recordingTimeString, result, 31);
        result = (result + (isAdmin ? 1 : 0)) * 31;
        result = (result + (inviterUserId == null ? 0 : inviterUserId.hashCode())) * 31;
        result = (result + (hasBeenInvited ? 1 : 0)) * 31;
        result = (result + (hasRequestedToSpeak ? 1 : 0)) * 31;
        result = (result + (shouldShowSpeakerMutedMicAlert ? 1 : 0)) * 31;
        result = (result + (micPermissionTooltipVisible ? 1 : 0)) * 31;
        result = (result + (isMuted ? 1 : 0)) * 31;
        result = (result + (isMusicRoomFeatureFlagEnabled ? 1 : 0)) * 31;
        result = (result + (isPinnedCommentFeatureFlagEnabled ? 1 : 0)) * 31;
        result = (result + (playerTrackStateDomain == null ? 0 : playerTrackStateDomain.hashCode())) * 31;
        result = k1.a_2.a(speakers, result, 31);
        result = k1.a_2.a(listeners, result, 31);
        result = androidx.appcompat.widget.z_2.a(totalUserCountTag, result, 31);
        result = (result + (isSeeMoreButtonVisible ? 1 : 0)) * 31;
        result = (result + (speakerRequestCount == null ? 0 : speakerRequestCount.hashCode())) * 31;
        result = (result + (latestDiscussionMessage == null ? 0 : latestDiscussionMessage.hashCode())) * 31;
        result = (result + (isShopButtonTooltipVisible ? 1 : 0)) * 31;
        result = (result + (usersRefreshing ? 1 : 0)) * 31;
        result = (result + (pinnedMessage != null ? pinnedMessage.hashCode() : 0)) * 31;
        // The last flag is added without a trailing multiply. Arithmetic wraps on int overflow
        // throughout.
        return result + (hasPinnedMessageTooltipBeenShown ? 1 : 0);
    }

    /**
     * Writes every field in constructor order as name=value pairs, under the label InternalData
     * rather than the class name.
     */
    @Override
    public final String toString() {
        return t.q.b(android.support.v4.media.b_2.a("InternalData(room=").append(room).append(", roomInfo=").append(roomInfo)
                .append(", userRole=").append(userRole).append(", recordingTimeString=").append(recordingTimeString)
                .append(", isAdmin=").append(isAdmin).append(", inviterUserId=").append(inviterUserId)
                .append(", hasBeenInvited=").append(hasBeenInvited).append(", hasRequestedToSpeak=").append(hasRequestedToSpeak)
                .append(", shouldShowSpeakerMutedMicAlert=").append(shouldShowSpeakerMutedMicAlert)
                .append(", micPermissionTooltipVisible=").append(micPermissionTooltipVisible).append(", isMuted=").append(isMuted)
                .append(", isMusicRoomFeatureFlagEnabled=").append(isMusicRoomFeatureFlagEnabled)
                .append(", isPinnedCommentFeatureFlagEnabled=").append(isPinnedCommentFeatureFlagEnabled)
                .append(", playerTrackStateDomain=").append(playerTrackStateDomain).append(", speakers=").append(speakers)
                .append(", listeners=").append(listeners).append(", totalUserCountTag=").append(totalUserCountTag)
                .append(", isSeeMoreButtonVisible=").append(isSeeMoreButtonVisible)
                .append(", speakerRequestCount=").append(speakerRequestCount)
                .append(", latestDiscussionMessage=").append(latestDiscussionMessage)
                .append(", isShopButtonTooltipVisible=").append(isShopButtonTooltipVisible)
                .append(", usersRefreshing=").append(usersRefreshing).append(", pinnedMessage=").append(pinnedMessage)
                .append(", hasPinnedMessageTooltipBeenShown="), hasPinnedMessageTooltipBeenShown, ')');
    }

    /**
     * Builds a new state from stateData. For each field, a set bit in flags keeps the old value
     * and a clear bit takes the matching new argument. Example: 16777207 is 16777215 (all 24 bits)
     * minus 8, so only recordingTimeString comes from newRecordingTimeString and every other
     * argument is ignored. Flags of 0 take every field from the arguments, and bits above 8388608
     * have no effect.
     */
    public static RoomStateData copy(
            RoomStateData stateData,
            Resource newRoom,
            RoomInfo newRoomInfo,
            RoomPlaybackState newUserRole,
            String newRecordingTimeString,
            boolean newIsAdmin,
            String newInviterUserId,
            boolean newHasBeenInvited,
            boolean newHasRequestedToSpeak,
            boolean newMicPermissionTooltipVisible,
            boolean newIsMuted,
            Resource newUserTrackStateDomain,
            List newSpeakers,
            List newListeners,
            int newTotalUserCountTag,
            boolean newIsSeeMoreButtonVisible,
            Integer newSpeakerRequestCount,
            DiscussionItem newLatestDiscussionMessage,
            boolean newIsShopButtonTooltipVisible,
            boolean newUsersRefreshing,
            ChatClientSocketPinnedMessage newPinnedMessage,
            boolean newHasPinnedMessageTooltipBeenShown,
            int flags
    ) {
        // A clear bit lets a null newRoom through to the check below, which then throws.
        Resource room = (flags & 1) != 0 ? stateData.room : newRoom;
        RoomInfo roomInfo = (flags & 2) != 0 ? stateData.roomInfo : newRoomInfo;
        RoomPlaybackState userRole = (flags & 4) != 0 ? stateData.userRole : newUserRole;
        String recordingTimeString = (flags & 8) != 0 ? stateData.recordingTimeString : newRecordingTimeString;
        boolean isAdmin = (flags & 16) != 0 ? stateData.isAdmin : newIsAdmin;
        String inviterUserId = (flags & 32) != 0 ? stateData.inviterUserId : newInviterUserId;
        boolean hasBeenInvited = (flags & 64) != 0 ? stateData.hasBeenInvited : newHasBeenInvited;
        boolean hasRequestedToSpeak = (flags & 128) != 0 ? stateData.hasRequestedToSpeak : newHasRequestedToSpeak;
        // No new-value parameter exists for this field, so a clear bit 256 yields false rather
        // than an argument.
        boolean shouldShowSpeakerMutedMicAlert = (flags & 256) != 0 ? stateData.shouldShowSpeakerMutedMicAlert : false;
        boolean micPermissionTooltipVisible = (flags & 512) != 0 ? stateData.micPermissionTooltipVisible : newMicPermissionTooltipVisible;
        boolean isMuted = (flags & 1024) != 0 ? stateData.isMuted : newIsMuted;
        // The same keep-or-false rule applies for bit 2048.
        boolean isMusicRoomFeatureFlagEnabled = (flags & 2048) != 0 ? stateData.isMusicRoomFeatureFlagEnabled : false;
        // The same keep-or-false rule applies for bit 4096.
        boolean isPinnedCommentFeatureFlagEnabled = (flags & 4096) != 0 ? stateData.isPinnedCommentFeatureFlagEnabled : false;
        // Bit 8192 maps to the field named playerTrackStateDomain.
        Resource userTrackStateDomain = (flags & 8192) != 0 ? stateData.playerTrackStateDomain : newUserTrackStateDomain;
        List speakers = (flags & 16384) != 0 ? stateData.speakers : newSpeakers;
        List listeners = (flags & 32768) != 0 ? stateData.listeners : newListeners;
        // Example: TotalUserCountUpdate passes 16711679, all bits but 65536, so only this line
        // takes the new argument.
        int totalUserCountTag = (flags & 65536) != 0 ? stateData.totalUserCountTag : newTotalUserCountTag;
        boolean isSeeMoreButtonVisible = (flags & 131072) != 0 ? stateData.isSeeMoreButtonVisible : newIsSeeMoreButtonVisible;
        Integer speakerRequestCount = (flags & 262144) != 0 ? stateData.speakerRequestCount : newSpeakerRequestCount;
        DiscussionItem latestDiscussionMessage = (flags & 524288) != 0 ? stateData.latestDiscussionMessage : newLatestDiscussionMessage;
        boolean isShopButtonTooltipVisible = (flags & 1048576) != 0 ? stateData.isShopButtonTooltipVisible : newIsShopButtonTooltipVisible;
        boolean usersRefreshing = (flags & 2097152) != 0 ? stateData.usersRefreshing : newUsersRefreshing;
        ChatClientSocketPinnedMessage pinnedMessage = (flags & 4194304) != 0 ? stateData.pinnedMessage : newPinnedMessage;
        boolean hasPinnedMessageTooltipBeenShown = (flags & 8388608) != 0 ? stateData.hasPinnedMessageTooltipBeenShown : newHasPinnedMessageTooltipBeenShown;
        Objects.requireNonNull(stateData);
        // These checks run on the merged values, so a null argument passes when its bit keeps the
        // old value. The nulls that update functions pass for room or userRole are ignored, but a
        // null newUserRole with bit 4 clear throws.
        Intrinsics.checkNotNullParameter(room, "room");
        Intrinsics.checkNotNullParameter(userRole, "userRole");
        Intrinsics.checkNotNullParameter(recordingTimeString, "recordingTimeString");
        Intrinsics.checkNotNullParameter(speakers, "speakers");
        Intrinsics.checkNotNullParameter(listeners, "listeners");
        // The constructor repeats the same five checks on the same values.
        return new RoomStateData(room, roomInfo, userRole, recordingTimeString, isAdmin, inviterUserId, hasBeenInvited, hasRequestedToSpeak, shouldShowSpeakerMutedMicAlert, micPermissionTooltipVisible, isMuted, isMusicRoomFeatureFlagEnabled, isPinnedCommentFeatureFlagEnabled, userTrackStateDomain, speakers, listeners, totalUserCountTag, isSeeMoreButtonVisible, speakerRequestCount, latestDiscussionMessage, isShopButtonTooltipVisible, usersRefreshing, pinnedMessage, hasPinnedMessageTooltipBeenShown);
    }

    /**
     * The same copy under the name that callers compiled from Kotlin's copy with default arguments
     * use.
     */
    public static RoomStateData copy$default(
            RoomStateData stateData,
            Resource newRoom,
            RoomInfo newRoomInfo,
            RoomPlaybackState newUserRole,
            String newRecordingTimeString,
            boolean newIsAdmin,
            String newInviterUserId,
            boolean newHasBeenInvited,
            boolean newHasRequestedToSpeak,
            boolean newMicPermissionTooltipVisible,
            boolean newIsMuted,
            Resource newUserTrackStateDomain,
            List newSpeakers,
            List newListeners,
            int newTotalUserCountTag,
            boolean newIsSeeMoreButtonVisible,
            Integer newSpeakerRequestCount,
            DiscussionItem newLatestDiscussionMessage,
            boolean newIsShopButtonTooltipVisible,
            boolean newUsersRefreshing,
            ChatClientSocketPinnedMessage newPinnedMessage,
            boolean newHasPinnedMessageTooltipBeenShown,
            int flags
    ) {
        // Forwards every argument and the mask as is, so both names give the same result for the
        // same inputs.
        return copy(stateData, newRoom, newRoomInfo, newUserRole, newRecordingTimeString, newIsAdmin, newInviterUserId, newHasBeenInvited, newHasRequestedToSpeak, newMicPermissionTooltipVisible, newIsMuted, newUserTrackStateDomain, newSpeakers, newListeners, newTotalUserCountTag, newIsSeeMoreButtonVisible, newSpeakerRequestCount, newLatestDiscussionMessage, newIsShopButtonTooltipVisible, newUsersRefreshing, newPinnedMessage, newHasPinnedMessageTooltipBeenShown, flags);
    }

    /**
     * Compares fields in the same order as hashCode and returns false at the first difference.
     * Booleans and the int use !=; the rest go through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut, taken before any field is read.
        if (this == other) return true;
        // Also rejects null, since instanceof is false for null.
        if (!(other instanceof RoomStateData)) return false;
        RoomStateData data = (RoomStateData) other;
        if (!Intrinsics.areEqual(room, data.room)) return false;
        if (!Intrinsics.areEqual(roomInfo, data.roomInfo)) return false;
        if (!Intrinsics.areEqual(userRole, data.userRole)) return false;
        if (!Intrinsics.areEqual(recordingTimeString, data.recordingTimeString)) return false;
        if (isAdmin != data.isAdmin) return false;
        if (!Intrinsics.areEqual(inviterUserId, data.inviterUserId)) return false;
        if (hasBeenInvited != data.hasBeenInvited) return false;
        if (hasRequestedToSpeak != data.hasRequestedToSpeak) return false;
        if (shouldShowSpeakerMutedMicAlert != data.shouldShowSpeakerMutedMicAlert) return false;
        if (micPermissionTooltipVisible != data.micPermissionTooltipVisible) return false;
        if (isMuted != data.isMuted) return false;
        if (isMusicRoomFeatureFlagEnabled != data.isMusicRoomFeatureFlagEnabled) return false;
        if (isPinnedCommentFeatureFlagEnabled != data.isPinnedCommentFeatureFlagEnabled) return false;
        if (!Intrinsics.areEqual(playerTrackStateDomain, data.playerTrackStateDomain)) return false;
        // Lists compare through their own equals. For standard List types, a different list with
        // the same elements in the same order counts as equal.
        if (!Intrinsics.areEqual(speakers, data.speakers)) return false;
        if (!Intrinsics.areEqual(listeners, data.listeners)) return false;
        if (totalUserCountTag != data.totalUserCountTag) return false;
        if (isSeeMoreButtonVisible != data.isSeeMoreButtonVisible) return false;
        if (!Intrinsics.areEqual(speakerRequestCount, data.speakerRequestCount)) return false;
        if (!Intrinsics.areEqual(latestDiscussionMessage, data.latestDiscussionMessage)) return false;
        if (isShopButtonTooltipVisible != data.isShopButtonTooltipVisible) return false;
        if (usersRefreshing != data.usersRefreshing) return false;
        if (!Intrinsics.areEqual(pinnedMessage, data.pinnedMessage)) return false;
        if (hasPinnedMessageTooltipBeenShown != data.hasPinnedMessageTooltipBeenShown) return false;
        // Reached only when all 24 fields match.
        return true;
    }
}

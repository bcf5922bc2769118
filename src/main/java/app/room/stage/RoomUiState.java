/*
 * Models the stage screen's UI state as one of five variants. Idle and Ended are singletons with
 * no data. AccessBlocked carries a message. WarmUp and Live hold the data for the warm-up and live
 * phases. The variants with data use value equality over every field, so two states built from
 * equal field values are equal and share a hash code. The abstract base adds no members of its
 * own; it only makes each variant a UiModel.
 */
package app.room.stage;

import app.discussion.DiscussionItem;
import app.room.flows.RoomPlaybackState;
import app.room.model.StageUser;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import listeners.ListenerItem;
import ui.base.UiModel;

public abstract class RoomUiState implements UiModel {
    /**
     * Idle has no fields and does not override equals, so its instances compare by identity.
     * Always use INSTANCE: a second instance made with new would not equal it.
     */
    public static final class Idle extends RoomUiState {
        public static final Idle INSTANCE = new Idle();
    }

    /**
     * Like Idle, Ended compares by identity, so checks against it only hold for INSTANCE.
     */
    public static final class Ended extends RoomUiState {
        public static final Ended INSTANCE = new Ended();
    }

    public static final class AccessBlocked extends RoomUiState {
        /**
         * Nothing checks message for null. equals and hashCode both accept null, and toString
         * prints it as "null".
         */
        public final String message;

        public AccessBlocked(String message) {
            this.message = message;
        }

        /**
         * The text starts with "RoomAccessBlocked(" rather than the class name. For example, the
         * message "closed" gives RoomAccessBlocked(message=closed).
         */
        public final String toString() {
            return new StringBuilder("RoomAccessBlocked(message=").append(message).append(')').toString();
        }

        /**
         * Two instances are equal exactly when their messages are equal by value. Two null
         * messages count as equal.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccessBlocked)) {
                return false;
            }
            AccessBlocked accessBlocked = (AccessBlocked) other;
            if (!Intrinsics.areEqual(this.message, accessBlocked.message)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A null message hashes to 0. This keeps hashCode consistent with equals, which treats
            // two null messages as equal.
            return this.message == null ? 0 : this.message.hashCode();
        }
    }

    public static final class WarmUp extends RoomUiState {
        /**
         * This is not checked for null in the constructor. However, hashCode calls its hashCode
         * directly, so it must be non-null for hashCode to work.
         */
        public final ButtonLayoutState.WarmupButtonLayoutStates buttonLayoutStates;
        /**
         * Like buttonLayoutStates, this must be non-null, because hashCode dereferences it.
         */
        public final HeaderState headerState;
        public final boolean isGoLiveButtonVisible;
        public final List<StageUser> speakers;
        public final boolean usersRefreshing;
        public final RoomPlaybackState userRole;

        /**
         * Only userRole and speakers are checked for null. The speakers list is kept by reference,
         * so changing it later also changes this state's equals and hashCode results.
         */
        public WarmUp(RoomPlaybackState userRole, boolean usersRefreshing, HeaderState headerState, List<StageUser> speakers, ButtonLayoutState.WarmupButtonLayoutStates buttonLayoutStates, boolean isGoLiveButtonVisible) {
            Intrinsics.checkNotNullParameter(userRole, "userRole");
            Intrinsics.checkNotNullParameter(speakers, "speakers");
            this.userRole = userRole;
            this.usersRefreshing = usersRefreshing;
            this.headerState = headerState;
            this.speakers = speakers;
            this.buttonLayoutStates = buttonLayoutStates;
            this.isGoLiveButtonVisible = isGoLiveButtonVisible;
        }

        /**
         * Folds each field into the hash in constructor order: multiply the running value by 31,
         * then add the next field's hash, with booleans counted as 1 or 0. For example, if
         * userRole hashes to 2 and usersRefreshing is true, the value is 62, then (62+1)*31 =
         * 1953, and then headerState's hash is added. Any overflow wraps in int arithmetic.
         */
        public final int hashCode() {
            int hashCode = this.userRole.hashCode() * 31;
            int i = this.usersRefreshing ? 1 : 0;
            int hashCode2 = (this.headerState.hashCode() + ((hashCode + i) * 31)) * 31;
            int hashCode3 = (this.speakers.hashCode() + hashCode2) * 31;
            int hashCode4 = (this.buttonLayoutStates.hashCode() + hashCode3) * 31;
            int i2 = this.isGoLiveButtonVisible ? 1 : 0;
            return hashCode4 + i2;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("WarmUp(userRole=");
            sb.append(this.userRole);
            sb.append(", usersRefreshing=");
            sb.append(this.usersRefreshing);
            sb.append(", headerState=");
            sb.append(this.headerState);
            sb.append(", speakers=");
            sb.append(this.speakers);
            sb.append(", buttonLayoutStates=");
            sb.append(this.buttonLayoutStates);
            sb.append(", isGoLiveButtonVisible=");
            sb.append(this.isGoLiveButtonVisible);
            sb.append(')');
            return sb.toString();
        }

        /**
         * Compares the same fields in the same order as hashCode. When adding a field, update
         * equals, hashCode and toString together so equal states keep equal hashes.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WarmUp)) {
                return false;
            }
            WarmUp warmUp = (WarmUp) other;
            if (!Intrinsics.areEqual(this.userRole, warmUp.userRole)) {
                return false;
            }
            if (this.usersRefreshing != warmUp.usersRefreshing) {
                return false;
            }
            if (!Intrinsics.areEqual(this.headerState, warmUp.headerState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.speakers, warmUp.speakers)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonLayoutStates, warmUp.buttonLayoutStates)) {
                return false;
            }
            if (this.isGoLiveButtonVisible != warmUp.isGoLiveButtonVisible) {
                return false;
            }
            return true;
        }
    }

    public static final class Live extends RoomUiState {
        /**
         * This is dereferenced in hashCode but never null-checked, so it must be non-null. The
         * same holds for headerState, musicQueuePlayerState and pinnedMessageState.
         */
        public final ButtonLayoutState buttonLayoutStates;
        public final DiscussionItem latestDiscussionMessage;
        public final List<ListenerItem> listeners;
        public final boolean micPermissionTooltipVisible;
        public final boolean mutedMicAlertVisible;
        public final NowPlayingState musicQueuePlayerState;
        public final PinnedState pinnedMessageState;
        public final boolean showPinnedMessageTooltip;
        public final boolean isChatEnabled;
        public final boolean isSeeMoreButtonVisible;
        public final boolean isShopButtonTooltipVisible;
        /**
         * This may be null. hashCode counts null as 0, and equals treats two nulls as equal.
         */
        public final Integer speakerRequestCount;
        public final HeaderState headerState;
        public final List<StageUser> speakers;
        /**
         * This is a plain int that hashCode adds in directly, without calling any hash method.
         */
        public final int totalUserCount;
        public final boolean usersRefreshing;
        public final RoomPlaybackState userRole;

        /**
         * Only userRole, speakers and listeners are checked for null. listeners is accepted with a
         * wildcard type and cast unchecked to List<ListenerItem>, so a caller's list of any
         * ListenerItem subtype can be passed in directly. Both lists are kept by reference.
         */
        public Live(RoomPlaybackState userRole, boolean usersRefreshing, HeaderState headerState, NowPlayingState musicQueuePlayerState, List<StageUser> speakers, List<? extends ListenerItem> listeners, int totalUserCount, boolean isSeeMoreButtonVisible, boolean micPermissionTooltipVisible, boolean mutedMicAlertVisible, ButtonLayoutState buttonLayoutStates, Integer speakerRequestCount, DiscussionItem latestDiscussionMessage, boolean isShopButtonTooltipVisible, boolean isChatEnabled, PinnedState pinnedMessageState, boolean showPinnedMessageTooltip) {
            Intrinsics.checkNotNullParameter(userRole, "userRole");
            Intrinsics.checkNotNullParameter(speakers, "speakers");
            Intrinsics.checkNotNullParameter(listeners, "listeners");
            this.userRole = userRole;
            this.usersRefreshing = usersRefreshing;
            this.headerState = headerState;
            this.musicQueuePlayerState = musicQueuePlayerState;
            this.speakers = speakers;
            this.listeners = (List<ListenerItem>) listeners;
            this.totalUserCount = totalUserCount;
            this.isSeeMoreButtonVisible = isSeeMoreButtonVisible;
            this.micPermissionTooltipVisible = micPermissionTooltipVisible;
            this.mutedMicAlertVisible = mutedMicAlertVisible;
            this.buttonLayoutStates = buttonLayoutStates;
            this.speakerRequestCount = speakerRequestCount;
            this.latestDiscussionMessage = latestDiscussionMessage;
            this.isShopButtonTooltipVisible = isShopButtonTooltipVisible;
            this.isChatEnabled = isChatEnabled;
            this.pinnedMessageState = pinnedMessageState;
            this.showPinnedMessageTooltip = showPinnedMessageTooltip;
        }

        /**
         * Uses the same 31-multiplier fold as WarmUp, in constructor order. For example, if the
         * running value before totalUserCount is 10 and totalUserCount is 4, the next value is
         * (4+10)*31 = 434. The two nullable fields add 0 when null, and each boolean adds 1 or 0.
         */
        public final int hashCode() {
            int hashCode = this.userRole.hashCode() * 31;
            int i = this.usersRefreshing ? 1 : 0;
            int hashCode2 = (this.headerState.hashCode() + ((hashCode + i) * 31)) * 31;
            int hashCode3 = (this.musicQueuePlayerState.hashCode() + hashCode2) * 31;
            int hashCode4 = (this.speakers.hashCode() + hashCode3) * 31;
            int hashCode5 = (this.listeners.hashCode() + hashCode4) * 31;
            int hashCode6 = (this.totalUserCount + hashCode5) * 31;
            int i2 = this.isSeeMoreButtonVisible ? 1 : 0;
            int hashCode7 = (hashCode6 + i2) * 31;
            int i3 = this.micPermissionTooltipVisible ? 1 : 0;
            int hashCode8 = (hashCode7 + i3) * 31;
            int i4 = this.mutedMicAlertVisible ? 1 : 0;
            int hashCode9 = (hashCode8 + i4) * 31;
            int hashCode10 = (this.buttonLayoutStates.hashCode() + hashCode9) * 31;
            Integer num = this.speakerRequestCount;
            int hashCode11 = (hashCode10 + (num == null ? 0 : num.hashCode())) * 31;
            DiscussionItem discussionItem = this.latestDiscussionMessage;
            int hashCode12 = (hashCode11 + (discussionItem != null ? discussionItem.hashCode() : 0)) * 31;
            int i5 = this.isShopButtonTooltipVisible ? 1 : 0;
            int hashCode13 = (hashCode12 + i5) * 31;
            int i6 = this.isChatEnabled ? 1 : 0;
            int hashCode14 = (hashCode13 + i6) * 31;
            int hashCode15 = (this.pinnedMessageState.hashCode() + hashCode14) * 31;
            int i7 = this.showPinnedMessageTooltip ? 1 : 0;
            return hashCode15 + i7;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Live(userRole=");
            sb.append(this.userRole);
            sb.append(", usersRefreshing=");
            sb.append(this.usersRefreshing);
            sb.append(", headerState=");
            sb.append(this.headerState);
            sb.append(", musicQueuePlayerState=");
            sb.append(this.musicQueuePlayerState);
            sb.append(", speakers=");
            sb.append(this.speakers);
            sb.append(", listeners=");
            sb.append(this.listeners);
            sb.append(", totalUserCount=");
            sb.append(this.totalUserCount);
            sb.append(", isSeeMoreButtonVisible=");
            sb.append(this.isSeeMoreButtonVisible);
            sb.append(", micPermissionTooltipVisible=");
            sb.append(this.micPermissionTooltipVisible);
            sb.append(", mutedMicAlertVisible=");
            sb.append(this.mutedMicAlertVisible);
            sb.append(", buttonLayoutStates=");
            sb.append(this.buttonLayoutStates);
            sb.append(", speakerRequestCount=");
            sb.append(this.speakerRequestCount);
            sb.append(", latestDiscussionMessage=");
            sb.append(this.latestDiscussionMessage);
            sb.append(", isShopButtonTooltipVisible=");
            sb.append(this.isShopButtonTooltipVisible);
            sb.append(", isChatEnabled=");
            sb.append(this.isChatEnabled);
            sb.append(", pinnedMessageState=");
            sb.append(this.pinnedMessageState);
            sb.append(", showPinnedMessageTooltip=");
            sb.append(this.showPinnedMessageTooltip);
            sb.append(')');
            return sb.toString();
        }

        /**
         * Compares field by field in the same order as hashCode and returns false at the first
         * difference. Any new field must be added here and in hashCode together.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Live)) {
                return false;
            }
            Live live = (Live) other;
            if (!Intrinsics.areEqual(this.userRole, live.userRole)) {
                return false;
            }
            if (this.usersRefreshing != live.usersRefreshing) {
                return false;
            }
            if (!Intrinsics.areEqual(this.headerState, live.headerState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.musicQueuePlayerState, live.musicQueuePlayerState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.speakers, live.speakers)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.listeners, live.listeners)) {
                return false;
            }
            if (this.totalUserCount != live.totalUserCount) {
                return false;
            }
            if (this.isSeeMoreButtonVisible != live.isSeeMoreButtonVisible) {
                return false;
            }
            if (this.micPermissionTooltipVisible != live.micPermissionTooltipVisible) {
                return false;
            }
            if (this.mutedMicAlertVisible != live.mutedMicAlertVisible) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonLayoutStates, live.buttonLayoutStates)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.speakerRequestCount, live.speakerRequestCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.latestDiscussionMessage, live.latestDiscussionMessage)) {
                return false;
            }
            if (this.isShopButtonTooltipVisible != live.isShopButtonTooltipVisible) {
                return false;
            }
            if (this.isChatEnabled != live.isChatEnabled) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pinnedMessageState, live.pinnedMessageState)) {
                return false;
            }
            if (this.showPinnedMessageTooltip != live.showPinnedMessageTooltip) {
                return false;
            }
            return true;
        }
    }
}

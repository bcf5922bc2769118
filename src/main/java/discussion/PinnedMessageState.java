/*
 * Describes the pinned-message area: a hidden singleton, or ShownToHost or ShownToUser, each
 * holding a non-null pinned message and an expanded flag. The two shown variants have the same
 * fields and logic, but equals checks the exact subclass. A host state therefore never equals a
 * user state holding the same message.
 */
package discussion;

import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage;
import kotlin.jvm.internal.Intrinsics;

public abstract class PinnedMessageState {

    public static final class HiddenPinnedMessage extends PinnedMessageState {

        public static final HiddenPinnedMessage INSTANCE = new HiddenPinnedMessage();
    }

    public static final class ShownToHost extends PinnedMessageState {

        public final ChatClientSocketPinnedMessage pinnedMessage;
        public final boolean isExpanded;

        public ShownToHost(ChatClientSocketPinnedMessage pinnedMessage, boolean isExpanded) {
            // Rejecting a null message here lets hashCode call pinnedMessage.hashCode() without a
            // null check.
            Intrinsics.checkNotNullParameter(pinnedMessage, "pinnedMessage");
            this.pinnedMessage = pinnedMessage;
            this.isExpanded = isExpanded;
        }

        @Override
        public String toString() {
            return "ShownToHost(pinnedMessage=" + this.pinnedMessage + ", isExpanded=" + this.isExpanded + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShownToHost)) {
                return false;
            }
            ShownToHost shownToHost = (ShownToHost) other;
            // The ^ true negates the comparison: a different message returns false, and otherwise
            // the expanded flags decide.
            return (Intrinsics.areEqual(this.pinnedMessage, shownToHost.pinnedMessage) ^ true) ? false : this.isExpanded == shownToHost.isExpanded;
        }

        @Override
        public int hashCode() {
            // Example: a message hashing to 2 with isExpanded true gives 2*31+1 = 63.
            return this.pinnedMessage.hashCode() * 31 + (this.isExpanded ? 1 : 0);
        }
    }

    public static final class ShownToUser extends PinnedMessageState {

        public final ChatClientSocketPinnedMessage pinnedMessage;
        public final boolean isExpanded;

        public ShownToUser(ChatClientSocketPinnedMessage pinnedMessage, boolean isExpanded) {
            Intrinsics.checkNotNullParameter(pinnedMessage, "pinnedMessage");
            this.pinnedMessage = pinnedMessage;
            this.isExpanded = isExpanded;
        }

        @Override
        public String toString() {
            return "ShownToUser(pinnedMessage=" + this.pinnedMessage + ", isExpanded=" + this.isExpanded + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShownToUser)) {
                return false;
            }
            ShownToUser shownToUser = (ShownToUser) other;
            // Same rule as ShownToHost: the messages must be equal, then the expanded flags
            // decide.
            return (Intrinsics.areEqual(this.pinnedMessage, shownToUser.pinnedMessage) ^ true) ? false : this.isExpanded == shownToUser.isExpanded;
        }

        @Override
        public int hashCode() {
            return this.pinnedMessage.hashCode() * 31 + (this.isExpanded ? 1 : 0);
        }
    }
}

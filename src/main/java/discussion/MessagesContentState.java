/*
 * Describes what the message list area shows, as nested subclasses. Disabled and Populated carry
 * data, a text resource id or the item list, and compare by it. The other three are singletons
 * with no equals override, so they compare by reference and match only their own INSTANCE.
 */
package discussion;

import app.discussion.DiscussionItem;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessagesContentState {

    public static final class Disabled extends MessagesContentState {

        public final int textResId;

        public Disabled(int textResId) {
            this.textResId = textResId;
        }

        @Override
        public String toString() {
            return "Disabled(textResId=" + this.textResId + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Disabled)) {
                return false;
            }
            Disabled disabled = (Disabled) other;
            return this.textResId == disabled.textResId;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so Disabled(5) hashes to 5.
            return Integer.hashCode(this.textResId);
        }
    }

    public static final class EmptyMessages extends MessagesContentState {

        public static final EmptyMessages INSTANCE = new EmptyMessages();
    }

    public static final class HiddenMessages extends MessagesContentState {

        public static final HiddenMessages INSTANCE = new HiddenMessages();
    }

    public static final class Loading extends MessagesContentState {

        public static final Loading INSTANCE = new Loading();
    }

    public static final class Populated extends MessagesContentState {

        public final List<DiscussionItem> messages;

        /**
         * The unchecked cast stores the caller's list object itself, so later changes to a mutable
         * list show through this state.
         */
        public Populated(List<? extends DiscussionItem> messages) {
            super();
            this.messages = (List<DiscussionItem>) messages;
        }

        @Override
        public String toString() {
            return "Populated(messages=" + this.messages + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Populated)) {
                return false;
            }
            Populated populated = (Populated) other;
            // Lists compare element by element in order, so two Populated states with equal items
            // in the same order are equal.
            return Intrinsics.areEqual(this.messages, populated.messages);
        }

        @Override
        public int hashCode() {
            return this.messages.hashCode();
        }
    }
}

/*
 * Describes a validation error as an Android string resource id, either alone (ResIdMessage) or
 * with format arguments (FormattedMessage), so each rule can hand back a message for its failure.
 * Both subclasses are value types: equals and hashCode depend only on the resource id and, for
 * FormattedMessage, on the argument list.
 */
package app.form.validation;

import io.lordarel.disco.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorMessage {

    /**
     * Message without format arguments; each instance wraps whatever resource id the caller passes
     * in.
     */
    public static final class ResIdMessage extends ErrorMessage {
        public final int messageResId;

        public ResIdMessage(int messageResId) {
            this.messageResId = messageResId;
        }

        @Override
        public final int getMessageResId() {
            return this.messageResId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResIdMessage)) {
                return false;
            }
            return this.messageResId == ((ResIdMessage) obj).messageResId;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.messageResId);
        }

        @Override
        public final String toString() {
            return k1.a_2.b(android.support.v4.media.b_2.a("NoArgs(messageResId="), this.messageResId, ')');
        }
    }

    public static final class FormattedMessage extends ErrorMessage {
        public final List<Object> formatArgs;
        /**
         * The id is fixed for every instance, so two FormattedMessages differ only by formatArgs;
         * MaxLengthRule supplies the argument list.
         */
        public final int messageResId = R.string.error_message_max_length;

        public FormattedMessage(List list) {
            this.formatArgs = list;
        }

        @Override
        public final int getMessageResId() {
            return this.messageResId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FormattedMessage)) {
                return false;
            }
            FormattedMessage formattedMessage = (FormattedMessage) obj;
            if (this.messageResId != formattedMessage.messageResId) {
                return false;
            }
            return Intrinsics.areEqual(this.formatArgs, formattedMessage.formatArgs);
        }

        @Override
        public final int hashCode() {
            // The hash is 31 times the id's hash plus the list's hash, so lists with equal
            // elements give the same result, which matches equals.
            return this.formatArgs.hashCode() + (Integer.hashCode(this.messageResId) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = android.support.v4.media.b_2.a("WithArgs(messageResId=");
            builder.append(this.messageResId);
            builder.append(", formatArgs=");
            return u0.a_2.b(builder, this.formatArgs, ')');
        }
    }

    /**
     * Resource id of the message text; each subclass returns its stored field.
     */
    public abstract int getMessageResId();
}

/*
 * Models the contact support message as either hidden or shown with text. Shown compares and
 * hashes by its text alone, while Hidden keeps identity equality.
 */
package contactsupport;

import java.util.Objects;

public abstract class ContactSupportState {
    public static final class Hidden extends ContactSupportState {
        /**
         * Hidden does not override equals, so two Hidden values match only when they are the same
         * object, which this shared instance provides.
         */
        public static final ContactSupportState.Hidden INSTANCE = new ContactSupportState.Hidden();
    }

    public static final class Shown extends ContactSupportState {
        public final String text;

        public Shown(String text) {
            this.text = text;
        }

        @Override
        public final String toString() {
            return "Shown(text=" + text + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof check also rejects null and any Hidden.
            if (!(o instanceof ContactSupportState.Shown)) {
                return false;
            }
            ContactSupportState.Shown other = (ContactSupportState.Shown) o;
            // Objects.equals counts two null texts as equal, so Shown(null) equals Shown(null),
            // and both hash to zero.
            if (!Objects.equals(text, other.text)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null text hashes to zero.
            return Objects.hashCode(text);
        }
    }
}

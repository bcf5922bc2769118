/*
 * Wraps one ContactSupportState as a UI model with value equality. For example, two view states
 * holding Shown("Hi") are equal and share a hash, while Hidden messages match only when they are
 * the same instance.
 */
package contactsupport;

import java.util.Objects;

import ui.base.UiModel;

public final class ContactSupportViewState implements UiModel {
    /**
     * Either Hidden or Shown; equals, hashCode and toString all delegate to this field.
     */
    public final ContactSupportState contactSupportMessage;

    public ContactSupportViewState(ContactSupportState contactSupportMessage) {
        this.contactSupportMessage = contactSupportMessage;
    }

    @Override
    public final String toString() {
        return "ViewState(contactSupportMessage=" + contactSupportMessage + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactSupportViewState)) {
            return false;
        }
        ContactSupportViewState other = (ContactSupportViewState) o;
        // A null message equals only another null message.
        if (!Objects.equals(contactSupportMessage, other.contactSupportMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null message hashes to zero.
        return Objects.hashCode(contactSupportMessage);
    }
}

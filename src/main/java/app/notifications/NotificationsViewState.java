/*
 * Immutable view state for the notifications screen that pairs paged list items with a content
 * state. Equality, hashing and text all cover both fields.
 */
package app.notifications;

import app.notifications2.ListItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingData;

import ui.base.UiModel;

public final class NotificationsViewState implements UiModel {
    public final ContentState contentState;

    public final PagingData<ListItem> notifications;

    /**
     * notifications must be non-null; contentState may be null, and equals and hashCode both allow
     * that.
     */
    public NotificationsViewState(PagingData<ListItem> notifications, ContentState contentState2) {
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        this.notifications = notifications;
        this.contentState = contentState2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsViewState)) {
            return false;
        }
        NotificationsViewState notificationsViewState = (NotificationsViewState) obj;
        // Paging data is compared first, so a state with a different list is unequal whatever its
        // content state.
        if (!Intrinsics.areEqual(this.notifications, notificationsViewState.notifications)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentState, notificationsViewState.contentState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with a null contentState the hash is notifications.hashCode() * 31 + 0.
        return (this.contentState == null ? 0 : this.contentState.hashCode()) + (this.notifications.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text label reads ViewState rather than the class name.
        StringBuilder builder = new StringBuilder("ViewState(notifications=");
        builder.append(this.notifications);
        builder.append(", contentState=");
        builder.append(this.contentState);
        builder.append(')');
        return builder.toString();
    }
}

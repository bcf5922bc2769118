/*
 * Clickable span over the inviter's name in a room-invite row that forwards the notification to
 * the handler's onNameClick.
 */
package app.notifications2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import io.lordarel.disco.data.models.domain.NotificationDomain;

public final class RoomInviteNameSpan extends ClickableSpan {

    /**
     * Holds the adapter payload; onClick casts it to NotificationHandler, a type bind has already
     * checked.
     */
    public final Object data;
    public final ListItem item;
    public final RoomInviteViewHolder viewHolder;

    public RoomInviteNameSpan(Object data, ListItem finalItem, RoomInviteViewHolder viewHolder) {
        this.data = data;
        this.item = finalItem;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(@NonNull View widget) {
        NotificationAdapter.NotificationHandler handler = ((NotificationAdapter.NotificationHandler) data);
        // item must be a NotificationItem, as RoomInviteViewHolder.bind ensures before creating
        // this span.
        final NotificationDomain notificationDomain = ((ListItem.NotificationItem) item).notificationDomain;
        viewHolder.getAdapterPosition();
        handler.onNameClick(notificationDomain);
    }

    // Leaves the paint untouched so the name is not drawn as a link
    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
    }
}

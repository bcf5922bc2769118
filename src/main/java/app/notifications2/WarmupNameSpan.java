/*
 * Clickable span over the sender's name in a warmup-started row that forwards the notification to
 * the handler's onNameClick.
 */
package app.notifications2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import io.lordarel.disco.data.models.domain.NotificationDomain;

public final class WarmupNameSpan extends ClickableSpan {

    /**
     * The adapter payload, cast to NotificationHandler on click; WarmupStartedViewHolder.bind
     * checks that type first.
     */
    public final Object handler;
    public final ListItem item;
    public final WarmupStartedViewHolder holder;

    public WarmupNameSpan(Object handler, ListItem item, WarmupStartedViewHolder holder) {
        this.handler = handler;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(@NonNull View widget) {
        NotificationAdapter.NotificationHandler nHandler = ((NotificationAdapter.NotificationHandler) handler);
        // item must be a NotificationItem, which bind checks before building this span.
        final NotificationDomain notificationDomain = ((ListItem.NotificationItem) item).notificationDomain;
        holder.getAdapterPosition();
        nHandler.onNameClick(notificationDomain);
    }

    // Leaves the paint untouched so the name is not drawn as a link
    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
    }
}

/*
 * Makes the person's name inside a notification's text clickable: a tap passes the notification's
 * domain object to the handler's onNameClick. The handler is stored as Object and the item as
 * ListItem, and both are cast only at click time. A handler that is not a NotificationHandler, or
 * a header item, therefore fails only when the name is tapped.
 */
package app.notifications2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.data.models.domain.NotificationDomain;

public final class NameClickSpan extends ClickableSpan {
    public final Object $handler;
    public final ListItem $item;
    public final NotificationViewHolder this$0;

    public NameClickSpan(Object handler, ListItem item, NotificationViewHolder holder) {
        this.$handler = handler;
        this.$item = item;
        this.this$0 = holder;
    }

    // Leaves the paint as it is, so the name gets no link colour or underline.
    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
    }

    @Override
    public final void onClick(View widget) {
        HeapInternal.capture_android_text_style_ClickableSpan_onClick(this, widget);
        Intrinsics.checkNotNullParameter(widget, "widget");
        NotificationAdapter.NotificationHandler handler = (NotificationAdapter.NotificationHandler) this.$handler;
        NotificationDomain notificationDomain = ((ListItem.NotificationItem) this.$item).notificationDomain;
        this.this$0.getAdapterPosition();
        handler.onNameClick(notificationDomain);
    }
}

/*
 * Binds one follow notification row: it loads the follower's photo, builds a styled description
 * sentence and sets the follow button's state. Clicks reach the NotificationHandler passed as
 * bind's second argument by three paths: the photo uses NotificationClickListener kind 0, the bold
 * name uses NameClickSpan, and the follow button uses ActionClickListener kind 0. Every bind sets
 * new listeners, so a recycled holder reports the item it was last bound to.
 */
package app.notifications2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import ui.base.BindingRecyclerAdapter;

import databinding.ItemNotificationFollowBinding;

import com.heapanalytics.android.internal.HeapInternal;

import dates.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.NotificationDomain;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomSelectionButton;

import util.ContextUtils;
import utils.StringUtils;

public final class NotificationViewHolder extends BindingRecyclerAdapter.ViewHolder {
    public final ItemNotificationFollowBinding binding;

    public NotificationViewHolder(ItemNotificationFollowBinding viewBinding) {
        super(viewBinding);
        this.binding = viewBinding;
    }

    @Override // ui.base.BindingRecyclerAdapter.ViewHolder
    public final void bind(Object o, Object obj) {
        final ListItem item = (ListItem) o;
        if (item instanceof ListItem.NotificationItem) {
            if (obj instanceof NotificationAdapter.NotificationHandler) {
                final NotificationDomain notificationDomain = ((ListItem.NotificationItem) item).notificationDomain;
                ItemNotificationFollowBinding notificationItemBinding = this.binding;
                final Context context = notificationItemBinding.getRoot().getContext();
                ImageView imageView = notificationItemBinding.profilePictureImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "profilePictureImageView");
                images.ImageViewsKt.load(imageView, notificationDomain.getPhotoUrl(), R.drawable.ic_avatar_default);
                notificationItemBinding.profilePictureImageView.setOnClickListener(new NotificationClickListener(obj, item, this, 0));
                // Without LinkMovementMethod the TextView would not pass touches to the
                // ClickableSpan, and tapping the name would do nothing.
                notificationItemBinding.actionDescription.setMovementMethod(LinkMovementMethod.getInstance());
                LockerRoomTextView lockerRoomTextView = notificationItemBinding.actionDescription;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                StyleSpan styleSpan = new StyleSpan(1);
                // Both start offsets are read from the still-empty builder, so both are 0. The
                // bold and click spans therefore both cover the name and its trailing space; for a
                // seven-character name that is the range 0 to 8.
                int length = spannableStringBuilder.length();
                NameClickSpan nameClickSpan = new NameClickSpan(obj, item, this);
                int length2 = spannableStringBuilder.length();
                spannableStringBuilder.append(notificationDomain.getFullName() + ' ');
                // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE: text appended at the span's end is not
                // covered, so the description added next stays plain and unclickable.
                spannableStringBuilder.setSpan(nameClickSpan, length2, spannableStringBuilder.length(), 17);
                spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                SpannableStringBuilder append = spannableStringBuilder.append((CharSequence) context.getString(R.string.notification_follow_description));
                Intrinsics.checkNotNullExpressionValue(append, "SpannableStringBuilder()…tion_follow_description))");
                final int colorFromAttr = ContextUtils.getColorFromAttr(context, R.attr.baseTextSubdued);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorFromAttr);
                int length3 = append.length();
                // A space and the formatted time are appended, then coloured with the theme's
                // baseTextSubdued colour from the old length to the new end, so only that tail is
                // dimmed.
                append.append((CharSequence) StringUtils.of(' ').append(DateFormatter.format(notificationDomain.getTime())).toString());
                append.setSpan(foregroundColorSpan, length3, append.length(), 17);
                HeapInternal.suppress_android_widget_TextView_setText(lockerRoomTextView, append);
                LockerRoomSelectionButton lockerRoomSelectionButton = notificationItemBinding.followButton;
                lockerRoomSelectionButton.setSelected(notificationDomain.isFollowing());
                // The selected state and the label both follow isFollowing, choosing between the
                // following and follow strings.
                lockerRoomSelectionButton.setText(notificationDomain.isFollowing() ? context.getString(R.string.following) : context.getString(R.string.follow));
                // The follow button's click goes through ActionClickListener kind 0, which calls
                // the handler's onRoomClick with this notification's domain object.
                notificationItemBinding.followButton.setOnClickListener(new ActionClickListener(obj, item, this, 0));
                return;
            }
            throw new IllegalStateException("only support INotificationHandler");
        }
        throw new IllegalStateException("should only be notif item");
    }
}

/*
 * Binds a warmup-started notification to its row: avatar, one styled description line and a join
 * button. After checking that the item is a NotificationItem and the payload a
 * NotificationHandler, bind builds the text. It uses the sender's bold, clickable name, then the
 * backstage description, then the formatted time in a subdued color. It differs from the
 * room-invite row in its description string, in its avatar listener, and in enabling the button
 * whenever the event data has any ROOM entry.
 */
package app.notifications2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import ui.base.BindingRecyclerAdapter;

import databinding.ItemNotificationWarmupStartedBinding;

import dates.DateFormatter;

import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.NotificationDomain;
import io.lordarel.disco.data.models.domain.NotificationDomain.Companion.EventDataField;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import java.util.Map;

import util.ContextUtils;
import utils.StringUtils;

public final class WarmupStartedViewHolder extends BindingRecyclerAdapter.ViewHolder {

    public static final int viewType = 0;

    public final ItemNotificationWarmupStartedBinding binding;

    public WarmupStartedViewHolder(@NonNull ItemNotificationWarmupStartedBinding binding) {
        super(binding);

        this.binding = binding;
    }

    @Override
    public final void bind(@NonNull Object i, @NonNull Object h) {
        final ListItem item = (ListItem) i;
        if (!(item instanceof ListItem.NotificationItem)) {
            throw new IllegalStateException("should only be notif item");
        }

        if (!(h instanceof NotificationAdapter.NotificationHandler)) {
            throw new IllegalStateException("only support INotificationHandler");
        }

        final NotificationDomain notificationDomain = ((ListItem.NotificationItem) item).notificationDomain;
        Context context = binding.rootView.getContext();

        images.ImageViewsKt.load(binding.profilePictureImageView, notificationDomain.getPhotoUrl(), R.drawable.ic_avatar_default);

        // Type 0 makes NotificationClickListener2 call onProfileClick with this notification.
        binding.profilePictureImageView.setOnClickListener(new NotificationClickListener2(h, notificationDomain, this, 0));

        String title = null;
        Map<NotificationDomain.Companion.EventDataField, Object> eventData = notificationDomain.getEventData();
        if (eventData != null) {
            // TITLE must be a String or absent, or this cast throws.
            title = (String) eventData.get(EventDataField.TITLE);
        }
        String descriptionText;

        // Null and empty titles both use the no-title wording; otherwise the title fills the
        // backstage format string.
        if (title == null || title.isEmpty()) {
            descriptionText = context.getString(R.string.notification_room_invite_description_no_title);
        } else {
            descriptionText = context.getString(R.string.invited_you_backstage_to_the, title);
        }

        // Needed so taps on the text reach the name's ClickableSpan.
        binding.actionDescription.setMovementMethod(LinkMovementMethod.getInstance());

        LockerRoomTextView descriptionView = binding.actionDescription;

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        int start = spannableStringBuilder.length();

        Object data = h;

        WarmupNameSpan nameSpan = new WarmupNameSpan(data, item, this);
        start = spannableStringBuilder.length();
        spannableStringBuilder.append(notificationDomain.getFullName() + " ");
        // For a full name of Ann, both spans cover 0 to 4, the name plus its trailing space;
        // INCLUSIVE_EXCLUSIVE keeps text appended after it out of both spans.
        spannableStringBuilder.setSpan(nameSpan, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(boldSpan, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(descriptionText);

        int dateColor = ContextUtils.resolveAttrColor(context, R.attr.baseTextSubdued);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(dateColor);
        start = spannableStringBuilder.length();
        spannableStringBuilder.append(StringUtils.of(' ').append(DateFormatter.format(notificationDomain.getTime())).toString());
        // Colors only the space and time just appended, from the recorded start to the end.
        spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        descriptionView.setText(spannableStringBuilder);

        boolean isWarmupStarted = false;

        Map<NotificationDomain.Companion.EventDataField, Object> notificationEventData = notificationDomain.getEventData();
        if (notificationEventData != null) {
            // Any non-null ROOM value enables the button; a missing map or entry leaves it
            // disabled, selected and showing the ended label.
            isWarmupStarted = notificationEventData.get(EventDataField.ROOM) != null;
        }

        binding.roomInviteButton.setEnabled(isWarmupStarted);
        binding.roomInviteButton.setSelected(!isWarmupStarted);

        String roomInviteText;
        if (isWarmupStarted) {
            roomInviteText = context.getString(R.string.notification_room_invite_button_join);
        } else {
            roomInviteText = context.getString(R.string.notification_room_invite_button_ended);
        }

        binding.roomInviteButton.setText(roomInviteText);

        // The button gets the same handler and notification, with type 1.
        binding.roomInviteButton.setOnClickListener(new NotificationClickListener(h, notificationDomain, this, 1));
    }
}

/*
 * Binds a room-invite notification to its row: avatar, a single styled description line and a join
 * button. bind checks that the item is a NotificationItem and the payload a NotificationHandler.
 * It then builds the text as the sender's name, the invite description and the formatted time,
 * each span covering exactly the text appended with it. Event data decides both the description
 * wording and whether the button is live; the name span, the avatar and the button each hold the
 * handler so taps reach it.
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

import ui.adapters.ClickHandler;

import ui.base.BindingRecyclerAdapter;

import databinding.ItemNotificationRoomInviteBinding;

import dates.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.NotificationDomain;
import io.lordarel.disco.data.models.domain.NotificationDomain.Companion.EventDataField;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import java.util.Map;

import util.ContextUtils;
import utils.StringUtils;

public final class RoomInviteViewHolder extends BindingRecyclerAdapter.ViewHolder {

    public static final int viewType = 0;

    public final ItemNotificationRoomInviteBinding binding;

    public RoomInviteViewHolder(@NonNull ItemNotificationRoomInviteBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(@NonNull Object i, @NonNull Object d) {
        final ListItem item = (ListItem) i;
        if (!(item instanceof ListItem.NotificationItem)) {
            throw new IllegalStateException("should only be notif item");
        }

        if (!(d instanceof NotificationAdapter.NotificationHandler)) {
            throw new IllegalStateException("only support INotificationHandler");
        }

        ListItem.NotificationItem finalItem = (ListItem.NotificationItem) item;
        final NotificationDomain notificationDomain = finalItem.notificationDomain;
        Context context = binding.rootView.getContext();

        images.ImageViewsKt.load(binding.profilePictureImageView, notificationDomain.getPhotoUrl(), R.drawable.ic_avatar_default);

        binding.profilePictureImageView.setOnClickListener(new ClickHandler(d, notificationDomain, this, 2));
        String title = null;
        Map<NotificationDomain.Companion.EventDataField, Object> eventData = notificationDomain.getEventData();
        if (eventData != null) {
            // The TITLE entry must be a String or absent; any other type fails this cast.
            title = (String) eventData.get(EventDataField.TITLE);
        }
        String descriptionText;

        // An empty title is treated like a missing one and picks the wording without a title.
        if (title == null || title.isEmpty()) {
            descriptionText = context.getString(R.string.notification_room_invite_description_no_title);
        } else {
            descriptionText = context.getString(R.string.notification_room_invite_description_format, title);
        }

        // Without a link movement method the text view would not route taps to the ClickableSpan
        // on the name.
        binding.actionDescription.setMovementMethod(LinkMovementMethod.getInstance());

        LockerRoomTextView descriptionView = binding.actionDescription;

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        int start = spannableStringBuilder.length();

        Object data = d;

        RoomInviteNameSpan nameSpan = new RoomInviteNameSpan(data, finalItem, this);
        start = spannableStringBuilder.length();
        spannableStringBuilder.append(notificationDomain.getFullName() + " ");
        // With a full name of Ann, the text so far is "Ann " and both the click span and the bold
        // span cover 0 to 4; INCLUSIVE_EXCLUSIVE keeps the description appended next out of either
        // span.
        spannableStringBuilder.setSpan(nameSpan, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(boldSpan, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(descriptionText);

        int dateColor = ContextUtils.resolveAttrColor(context, R.attr.baseTextSubdued);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(dateColor);
        start = spannableStringBuilder.length();
        // The date span starts at the current length, so it covers only the leading space and the
        // formatted time.
        spannableStringBuilder.append(StringUtils.of(' ').append(DateFormatter.format(notificationDomain.getTime())).toString());
        spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        descriptionView.setText(spannableStringBuilder);

        boolean isScheduled = false;


        Map<NotificationDomain.Companion.EventDataField, Object> notificationEventData = notificationDomain.getEventData();
        if (notificationEventData != null) {
            // Only a LIVE entry equal to true enables the button; a missing map, a missing entry
            // or false all leave it disabled, selected and labelled as ended.
            isScheduled = Intrinsics.areEqual(notificationEventData.get(EventDataField.LIVE), true);
        }

        binding.roomInviteButton.setEnabled(isScheduled);
        binding.roomInviteButton.setSelected(!isScheduled);

        String roomInviteText;
        if (isScheduled) {
            roomInviteText = context.getString(R.string.notification_room_invite_button_join);
        } else {
            roomInviteText = context.getString(R.string.notification_room_invite_button_ended);
        }

        binding.roomInviteButton.setText(roomInviteText);

        // The button listener gets the same handler and notification as the avatar listener, with
        // type 1 instead of 2.
        binding.roomInviteButton.setOnClickListener(new app.orbit2.ClickHandler(d, notificationDomain, this, 1));
    }
}

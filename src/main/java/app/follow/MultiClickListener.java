/*
 * Sends a view click to one of several screen actions chosen by type, after recording the click
 * with the analytics hook. Each case casts $receiver and $user to the types it expects. The
 * creator must therefore pair the type with matching objects, or the click throws
 * ClassCastException.
 */
package app.follow;

import android.view.View;

import app.binding.NotificationPreferencesPopulatedBinding;
import app.discussion.DiscussionAdapter;
import app.discussion.DiscussionItem;
import app.profile.options.DialogOptionsViewItem;
import app.profile.options.OptionsAdapter;
import app.room.listeners.ListenerItem;
import app.room.listeners.ListenersAdapter;
import app.upcoming.rooms.UpcomingRoomCarouselAdapter;
import app.upcoming.rooms.UpcomingRoomListItem;
import search.people.users.UsersAdapter;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.constants.NotificationStatus;
import io.lordarel.disco.data.models.domain.AffiliateDetailsDomain;
import io.lordarel.disco.data.models.domain.UserDomain;
import io.lordarel.disco.ui.features.profile.ProfileFragment;
import io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences.NotificationPreferencesActivity;

/**
 * Click listener shared by several screens; {@code type} selects which action runs
 * with the two captured objects.
 */
public final class MultiClickListener implements View.OnClickListener {

public final int type;
public final Object $receiver;
public final Object $user;

/**
 * Argument order differs from field order: receiver, payload, then type. FollowViewHolder passes
 * (handler, user, 0).
 */
public MultiClickListener(Object $receiver, Object $user, int type) {
    this.type = type;
    this.$receiver = $receiver;
    this.$user = $user;
}

@Override
public final void onClick(View it) {
    switch (type) {
        // Type 0 forwards a user-row tap in the follow list to FollowHandler.onUserClick.
        case 0: {
            FollowAdapter.FollowHandler handler = (FollowAdapter.FollowHandler) $receiver;
            UserDomain user = (UserDomain) $user;

            HeapInternal.capture_android_view_View_OnClickListener_onClick(it);

            handler.onUserClick(user);
            return;
        }
        // Type 1 opens the user's Twitter profile through the profile view model. The URL is a
        // fixed profile prefix with the Twitter username appended.
        case 1: {
            ProfileFragment fragment = (ProfileFragment) $receiver;
            UserDomain user = (UserDomain) $user;

            HeapInternal.capture_android_view_View_OnClickListener_onClick(it);

            fragment.getViewModel().openUrl(new StringBuilder("https://twitter.com/").append(user.getTwitterUsername())
                    .toString());
            return;
        }
        // In type 2, $user holds an affiliate rather than a user, and the affiliate's own URL is
        // opened.
        case 2: {
            ProfileFragment fragment = (ProfileFragment) $receiver;
            AffiliateDetailsDomain affiliate = (AffiliateDetailsDomain) $user;

            HeapInternal.capture_android_view_View_OnClickListener_onClick(it);

            fragment.getViewModel().openUrl(affiliate.getUrl());
            return;
        }
        // Type 3 passes the item's option to the options handler.
        case 3: {
            Object handler = $receiver;
            DialogOptionsViewItem item = (DialogOptionsViewItem) $user;

            HeapInternal.capture_android_view_View_OnClickListener_onClick(it);

            ((OptionsAdapter.OptionHandler) handler).onOptionSelected(item.option);
            return;
        }
        // In type 4, $receiver is a binding and $user is the activity. The subscription is set to
        // ALL only when the every-time radio button is checked; otherwise the click does nothing.
        case 4: {
            NotificationPreferencesPopulatedBinding binding = (NotificationPreferencesPopulatedBinding) $receiver;
            NotificationPreferencesActivity activity = (NotificationPreferencesActivity) $user;

            HeapInternal.capture_android_view_View_OnClickListener_onClick(it);

            if (((MaterialRadioButton) binding.radioButtonEveryTime).isChecked()) {
                activity.getViewModel().updateNotificationSubscription(NotificationStatus.ALL.getValue());
            }
            return;
        }
        // Type 5 opens the upcoming room held by the carousel item.
        case 5: {
            Object handler = $receiver;
            UpcomingRoomListItem.RoomItem item = (UpcomingRoomListItem.RoomItem) $user;

            HeapInternal.capture_android_view_View_OnClickListener_onClick(it);

            ((UpcomingRoomCarouselAdapter.UpcomingRoomHandler) handler).onRoomClicked(item.upcomingRoom);
            return;
        }
        // Type 6 passes the userId from the GIF item's info to the discussion handler's
        // onUserClick.
        case 6: {
            Object handler = $receiver;
            DiscussionItem.GifItem item = (DiscussionItem.GifItem) $user;

            HeapInternal.capture_android_view_View_OnClickListener_onClick(it);

            ((DiscussionAdapter.DiscussionItemHandler) handler).onUserClick(item.getInfo().userId);
            return;
        }
        // Type 7 forwards a user tap to the UsersAdapter listener.
        case 7: {
            UsersAdapter.UserListener handler = (UsersAdapter.UserListener) $receiver;
            UserDomain user = (UserDomain) $user;

            HeapInternal.capture_android_view_View_OnClickListener_onClick(it);

            handler.onUserClicked(user);
            return;
        }
        // Any other type value, including negatives or values above 7, is treated as a listener
        // tap and passes that listener's user on.
        default: {
            ListenersAdapter.Handler handler = (ListenersAdapter.Handler) $receiver;
            ListenerItem.Listener item = (ListenerItem.Listener) $user;

            HeapInternal.capture_android_view_View_OnClickListener_onClick(it);

            handler.onListenerClick(item.getUser());
            return;
        }
    }
}
}

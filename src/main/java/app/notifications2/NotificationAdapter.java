/*
 * Drives the notifications list by mapping each ListItem to an integer view type, picking the
 * inflater for that type, then the view holder for the resulting binding. getItemViewType,
 * getBindingInflater and createViewHolder must agree on the numbering, so a new notification kind
 * needs a type here, an inflater case and a holder case. The handler passed in is returned as the
 * payload, which the holders shown here require to be a NotificationHandler and wire into their
 * click targets. List updates are diffed by item id first, then by full equality.
 */
package app.notifications2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ui.base.BindingRecyclerAdapter;

import databinding.ItemNotificationFollowBinding;
import databinding.ItemNotificationHeaderBinding;
import databinding.ItemNotificationRoomInviteBinding;
import databinding.ItemNotificationWarmupStartedBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.data.models.domain.NotificationDomain;

import androidx.viewbinding.ViewBinding;

public final class NotificationAdapter extends BindingRecyclerAdapter<ListItem> {

    /**
     * Click target handed to every bound row through getPayload.
     */
    public final NotificationHandler handler;

    public NotificationAdapter(NotificationHandler handler) {
        super(NotificationAdapter.DiffCallback.INSTANCE);
        this.handler = handler;
    }

    @NonNull
    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
        // The cases match the numbers getItemViewType returns; a value outside 0 to 3 means the
        // two methods disagree and is rejected.
        switch (viewType) {
            case 0:
                return HeaderItemInflater.INSTANCE;
            case 1:
                return FollowItemInflater.INSTANCE;
            case 2:
                return RoomInviteItemInflater.INSTANCE;
            case 3:
                return WarmupItemInflater.INSTANCE;
            default:
                throw new IllegalStateException("we don't support this viewType");
        }
    }

    @NonNull
    @Override
    public final ViewHolder<ListItem> createViewHolder(@NonNull ViewBinding viewBinding) {
        // Chooses the holder by the binding's concrete class, which works only because each
        // inflater returns a distinct binding type; any other binding gets the base ViewHolder.
        if (viewBinding instanceof ItemNotificationFollowBinding) {
            return new NotificationViewHolder((ItemNotificationFollowBinding) viewBinding);
        } else if (viewBinding instanceof ItemNotificationRoomInviteBinding) {
            return new RoomInviteViewHolder((ItemNotificationRoomInviteBinding) viewBinding);
        } else if (viewBinding instanceof ItemNotificationHeaderBinding) {
            return new HeaderViewHolder((ItemNotificationHeaderBinding) viewBinding);
        } else if (viewBinding instanceof ItemNotificationWarmupStartedBinding) {
            return new WarmupStartedViewHolder((ItemNotificationWarmupStartedBinding) viewBinding);
        }

        return new ViewHolder<>(viewBinding);
    }

    // Item view type: 0 header, 1 follow, 2 room invite, 3 warmup started
    @Override
    public final int getItemViewType(int position) {
        ListItem item = (ListItem) getItem(position);
        if (item == null) {
            throw new IllegalStateException("can't find item");
        }

        if (item instanceof ListItem.HeaderItem) {
            return 0;
        } else if (item instanceof ListItem.NotificationItem) {
            final ListItem.NotificationItem data = (ListItem.NotificationItem) item;
            // The event type string must match one of the three cases exactly, including letter
            // case; any other value, for example "follow", throws below.
            final String eventType = data.notificationDomain.getEventType();
            switch (eventType) {
                case "Follow":
                    return 1;
                case "RoomInvite":
                    return 2;
                case "WarmupStarted":
                    return 3;
            }
            throw new IllegalStateException("unsupported notification type");
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final Object getPayload() {
        return handler;
    }

    public interface NotificationHandler {
        void onProfileClick(@NonNull NotificationDomain notificationDomain);

        void onRoomClick(@NonNull NotificationDomain notificationDomain);

        void onNameClick(@NonNull NotificationDomain notificationDomain);
    }

    /**
     * Two items are the same row when their ids are equal; only then does full equality decide
     * whether the row is rebound. For example, the same id with one changed field gives
     * areItemsTheSame true and areContentsTheSame false.
     */
    public static final class DiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
        public static final DiffCallback INSTANCE = new DiffCallback();

        @Override
        public final boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            final ListItem oldListItem = (ListItem) oldItem;
            final ListItem newListItem = (ListItem) newItem;

            return Intrinsics.areEqual(oldListItem, newListItem);
        }

        @Override
        public final boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            final ListItem oldListItem = (ListItem) oldItem;
            final ListItem newListItem = (ListItem) newItem;

            return Intrinsics.areEqual(oldListItem.id, newListItem.id);
        }
    }
}

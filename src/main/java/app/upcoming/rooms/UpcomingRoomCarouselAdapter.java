/*
 * RecyclerView adapter for the upcoming-room carousel, which mixes room cards with one "see all"
 * card. The base adapter chains the steps. getItemViewType maps each item class to 0 or 1,
 * getBindingInflater maps that number to the matching inflater, and createViewHolder picks a
 * holder from the class of the resulting binding. getPayload exposes the handler to the base
 * adapter.
 */
package app.upcoming.rooms;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.z_2;

import app.binding.ItemCarouselUpcomingRoomAllRoomsCardBinding;
import app.binding.ItemUpcomingRoomCarouselRoomBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function3;

import io.lordarel.disco.data.models.domain.RoomDomain;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingAdapter;

import androidx.viewbinding.ViewBinding;

public final class UpcomingRoomCarouselAdapter extends BaseBindingAdapter<UpcomingRoomListItem> {
    public final UpcomingRoomHandler handler;

    /**
     * Callbacks implemented by the host screen. The card listeners pass a room to these methods,
     * and the speaker function passes a String.
     */
    public interface UpcomingRoomHandler {
        void onNotifyMeClicked(RoomDomain.UpcomingRoom upcomingRoom);

        void onRoomClicked(RoomDomain.UpcomingRoom upcomingRoom);

        void onRoomDetailsClicked(RoomDomain.UpcomingRoom upcomingRoom);

        void onShareClicked(RoomDomain.UpcomingRoom upcomingRoom);

        void onSpeakerClicked(String str);

        void onUnsubscribeClicked(RoomDomain.UpcomingRoom upcomingRoom);

        void onCreateRoomClicked(RoomDomain.UpcomingRoom upcomingRoom);
    }

    public UpcomingRoomCarouselAdapter(UpcomingRoomHandler upcomingRoomHandler) {
        Intrinsics.checkNotNullParameter(upcomingRoomHandler, "handler");
        this.handler = upcomingRoomHandler;
    }

    @Override
    public final BaseBindingAdapter.BindingViewHolder<? extends UpcomingRoomListItem> createViewHolder(ViewBinding viewBinding) {
        // Holders are chosen by binding class rather than view type, so this must stay in step
        // with getBindingInflater.
        if (viewBinding instanceof ItemUpcomingRoomCarouselRoomBinding) {
            return (BaseBindingAdapter.BindingViewHolder) new UpcomingRoomViewHolder((ItemUpcomingRoomCarouselRoomBinding) viewBinding);
        }
        if (viewBinding instanceof ItemCarouselUpcomingRoomAllRoomsCardBinding) {
            return new SeeAllPriviVioViewHolder((ItemCarouselUpcomingRoomAllRoomsCardBinding) viewBinding);
        }
        // Any other binding class gets a plain base holder.
        return new BaseBindingAdapter.BindingViewHolder<>(viewBinding);
    }

    @Override
    public final int getItemViewType(int position) {
        UpcomingRoomListItem upcomingRoomListItem = (UpcomingRoomListItem) items.get(position);
        if (upcomingRoomListItem instanceof UpcomingRoomListItem.RoomItem) {
            return 0;
        }
        if (upcomingRoomListItem instanceof UpcomingRoomListItem.SeeAllItem) {
            return 1;
        }
        // Any item subclass other than the two above throws, so a new item kind needs a branch
        // here and one in getBindingInflater.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
        // These numbers must match getItemViewType. For example, a SeeAllItem yields 1, which
        // selects UpcomingRoomAllRoomsInflater.
        if (viewType == 0) {
            return UpcomingRoomItemInflater.INSTANCE;
        }
        if (viewType == 1) {
            return UpcomingRoomAllRoomsInflater.INSTANCE;
        }
        throw new IllegalStateException(z_2.b("unknown viewType: ", viewType));
    }

    @Override
    public final Object getPayload() {
        return this.handler;
    }
}

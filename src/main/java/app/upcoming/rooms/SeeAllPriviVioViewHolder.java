/*
 * View holder for the trailing "see all" card in the upcoming-room carousel. Binding attaches
 * click listeners to the card's button, image and whole card. The card's listener calls back into
 * openAllPriviVio, which starts the all-rooms activity from the card's own context.
 */
package app.upcoming.rooms;

import android.content.Context;
import android.content.Intent;

import app.binding.ItemCarouselUpcomingRoomAllRoomsCardBinding;
import app.alnemex.ClickDispatcher;
import app.alnemex.ClickHandler;

import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingAdapter;

public final class SeeAllPriviVioViewHolder extends BaseBindingAdapter.BindingViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemCarouselUpcomingRoomAllRoomsCardBinding binding;

    public SeeAllPriviVioViewHolder(ItemCarouselUpcomingRoomAllRoomsCardBinding itemCarouselUpcomingRoomAllRoomsCardBinding) {
        super(itemCarouselUpcomingRoomAllRoomsCardBinding);
        this.binding = itemCarouselUpcomingRoomAllRoomsCardBinding;
    }

    @Override
    public final void bind(Object item, Object payload) {
        // The item is only cast and null-checked, never read. An item of another class throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter((UpcomingRoomListItem.SeeAllItem) item, "item");
        ItemCarouselUpcomingRoomAllRoomsCardBinding itemCarouselUpcomingRoomAllRoomsCardBinding = this.binding;
        // The listeners are set again on every bind, replacing those from the holder's previous
        // use.
        itemCarouselUpcomingRoomAllRoomsCardBinding.seeAllPriviVioButton.setOnClickListener(new ClickDispatcher(this, 24));
        itemCarouselUpcomingRoomAllRoomsCardBinding.seeAllPriviVioImage.setOnClickListener(new ClickHandler(this, 24));
        // Action 0 makes MultiActionClickListener call openAllPriviVio on this holder.
        itemCarouselUpcomingRoomAllRoomsCardBinding.parentCardView.setOnClickListener(new MultiActionClickListener(this, 0));
    }

    public final void openAllPriviVio() {
        AllPriviVioActivity.Companion companion = AllPriviVioActivity.Companion;
        // The intent is built from the card view's context and started from it, so the holder
        // keeps no activity reference of its own.
        Context context = this.binding.parentCardView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.parentCardView.context");
        Intent intent = new Intent(context, AllPriviVioActivity.class);
        this.binding.parentCardView.getContext().startActivity(intent);
    }
}

package privivio;

import databinding.ItemAllUpcomingRoomsFooterBinding;
import ui.base.BindingRecyclerAdapter;

/**
 * The card closing the upcoming-rooms list; tapping it asks, by email, to have a room scheduled.
 */
public final class FooterViewHolder extends BindingRecyclerAdapter.ViewHolder {
    public final ItemAllUpcomingRoomsFooterBinding binding;

    public FooterViewHolder(ItemAllUpcomingRoomsFooterBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(Object item, Object payload) {
        PriviVioAdapter.RoomActionHandler handler = (PriviVioAdapter.RoomActionHandler) payload;
        binding.upcomingRoom.setOnClickListener(view -> handler.onCreateThisRoomClicked());
    }
}

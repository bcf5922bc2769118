/*
 * Renders a date header row of the upcoming-rooms list: bind casts the item to
 * UpcomingListItem.DateHeaderItem and sets the binding's title text to DateStringsKt.formatDate of
 * its date; the payload goes unused.
 */
package privivio;

import ui.base.BindingRecyclerAdapter;

import com.heapanalytics.android.internal.HeapInternal;

import databinding.ItemAllUpcomingRoomsDateHeaderBinding;

import dates.DateStringsKt;

public final class DateHeaderViewHolder extends BindingRecyclerAdapter.ViewHolder {
    public final ItemAllUpcomingRoomsDateHeaderBinding binding;

    public DateHeaderViewHolder(ItemAllUpcomingRoomsDateHeaderBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(Object item, Object payload) {
        // Any other item type throws ClassCastException here.
        UpcomingListItem.DateHeaderItem dateHeaderItem = (UpcomingListItem.DateHeaderItem) item;
        HeapInternal.suppress_android_widget_TextView_setText(binding.titleText, DateStringsKt.formatDate(dateHeaderItem.date, 2));
    }
}

/*
 * Binds a section header row of the notification list by writing the header item's title into the
 * title text view; any other item type is rejected with IllegalStateException.
 */
package app.notifications2;

import ui.base.BindingRecyclerAdapter;

import databinding.ItemNotificationHeaderBinding;

import com.heapanalytics.android.internal.HeapInternal;

public final class HeaderViewHolder extends BindingRecyclerAdapter.ViewHolder {
    public final ItemNotificationHeaderBinding binding;

    public HeaderViewHolder(ItemNotificationHeaderBinding viewBinding) {
        super(viewBinding);
        this.binding = viewBinding;
    }

    @Override // ui.base.BindingRecyclerAdapter.ViewHolder
    public final void bind(Object o, Object obj) {
        ListItem item = (ListItem) o;
        if (item instanceof ListItem.HeaderItem) {
            HeapInternal.suppress_android_widget_TextView_setText(this.binding.title, ((ListItem.HeaderItem) item).title);
            return;
        }
        throw new IllegalStateException("should only be header item");
    }
}

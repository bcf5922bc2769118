package listeners;

import databinding.ItemListenerGuestsBinding;

import ui.base.BaseListAdapter;

/**
 * The listeners who are not signed in, shown as one count; a tap asks the handler for the full
 * list of listeners.
 */
public final class GuestsViewHolder extends BaseListAdapter.ItemViewHolder<ListenerItem.GuestUsers> {
    public final ItemListenerGuestsBinding binding;

    public GuestsViewHolder(final ItemListenerGuestsBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(final ListenerItem.GuestUsers item, final Object payload) {
        this.binding.guestsTotal.setText(String.valueOf(item.guestCount));
        final ListenerAdapter.Callbacks handler = (ListenerAdapter.Callbacks) payload;
        this.binding.getRoot().setOnClickListener(view -> handler.onActionClicked());
    }
}

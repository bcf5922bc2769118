package app.orbit.adapter;

import databinding.ItemOrbitProfileBinding;

import io.lordarel.disco.data.models.domain.OrbitDomain;

import ui.base.BaseBindingAdapter;

/**
 * One orbit on a profile: its name, and a tap on the card hands the orbit's id to the adapter's
 * OrbitClickListener (the payload).
 */
public final class OrbitViewHolder extends BaseBindingAdapter.BindingViewHolder<OrbitDomain> {
    public final ItemOrbitProfileBinding binding;

    public OrbitViewHolder(ItemOrbitProfileBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(OrbitDomain item, Object payload) {
        OrbitAdapter.OrbitClickListener handler = (OrbitAdapter.OrbitClickListener) payload;
        binding.nameTextView.setText(item.getName());
        binding.getRoot().setOnClickListener(view -> handler.onOrbitClick(item.getId()));
    }
}

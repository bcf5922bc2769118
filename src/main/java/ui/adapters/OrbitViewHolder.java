package ui.adapters;

import app.binding.OrbitItemBinding;
import app.orbit.fragment.OrbitSelectListener;
import app.ui.widgets.ClickActionListener;

import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.OrbitDomain;

import ui.base.BaseListAdapter;

/**
 * One row of the orbit picker: the orbit's name, its member count and a radio button. The payload
 * is the OrbitSelectListener; tapping the row picks the orbit, and tapping the radio checks it and
 * picks the orbit.
 */
public final class OrbitViewHolder extends BaseListAdapter.ItemViewHolder<OrbitDomain> {
    public static final int viewType = 0;

    public final OrbitItemBinding itemBinding;

    public OrbitViewHolder(OrbitItemBinding itemBinding) {
        super(itemBinding);
        this.itemBinding = itemBinding;
    }

    @Override
    public void bind(OrbitDomain item, Object payload) {
        OrbitSelectListener handler = (OrbitSelectListener) payload;
        itemBinding.titleView.setText(item.getName());
        int memberCount = item.getSubCount();
        itemBinding.memberCountView.setText(itemBinding.getRoot().getResources()
                .getQuantityString(R.plurals.members, memberCount, memberCount));
        itemBinding.container.setOnClickListener(new ClickActionListener(handler, item, 3));
        itemBinding.selectRadio.setOnClickListener(new ClickHandler(itemBinding, handler, item, 0));
    }
}

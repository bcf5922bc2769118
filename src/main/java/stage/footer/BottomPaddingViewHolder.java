/*
 * Holds the padding row's binding and does not override bind, so the row shows its layout as
 * inflated.
 */
package stage.footer;

import app.binding.SimpleLayoutBinding2;

import ui.base.BaseBindingAdapter;

public final class BottomPaddingViewHolder extends BaseBindingAdapter.BindingViewHolder<FooterItem> {
    public BottomPaddingViewHolder(SimpleLayoutBinding2 binding) {
        super(binding);
    }
}

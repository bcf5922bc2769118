/*
 * Binds a SeeMoreItem to the see-more button: visibility follows the item's flag, and clicks go to
 * a listener built from the adapter's handler.
 */
package app.seemore;

import app.binding.ButtonRowBinding;

import app.alnemex.ClickHandler2;

import ui.base.BaseBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SeeMoreViewHolder extends BaseBindingAdapter.BindingViewHolder<SeeMoreItem> {
    public static final int $stable = 0;
    public final ButtonRowBinding binding;

    public SeeMoreViewHolder(ButtonRowBinding buttonRowBinding) {
        super(buttonRowBinding);
        this.binding = buttonRowBinding;
    }

    @Override
    public final void bind(SeeMoreItem seeMoreItem, Object handler) {
        Intrinsics.checkNotNullParameter(seeMoreItem, "item");
        if (handler instanceof SeeMoreAdapter.SeeMoreHandler) {
            Intrinsics.checkNotNullExpressionValue(this.binding.button, "seeMoreButton");
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no space in the
            // row.
            this.binding.button.setVisibility(seeMoreItem.show ? 0 : 8);
            this.binding.button.setOnClickListener(new ClickHandler2(handler, 20));
            return;
        }
        // Any payload that is not a SeeMoreHandler, including null, fails here.
        throw new IllegalStateException("handler not correct type");
    }
}

package dratarex;

import android.view.View;

import app.binding.ItemDrataRexBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingAdapter;

public final class DrataRexViewHolder extends BaseBindingAdapter.BindingViewHolder<DrataRexItem> {
    public final ItemDrataRexBinding binding;

    public DrataRexViewHolder(ItemDrataRexBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(DrataRexItem item, Object handler) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Rejects any handler that is not a DrataRexHandler, including null, even though the
        // handler is not used further.
        if (!(handler instanceof DrataRexAdapter.DrataRexHandler)) {
            throw new IllegalStateException("handler not correct type");
        }
        View separatorTextView = this.binding.separatorTextView;
        Intrinsics.checkNotNullExpressionValue(separatorTextView, "separatorTextView");
        // Hidden separators keep their space (INVISIBLE rather than GONE)
        separatorTextView.setVisibility(!item.show ? 4 : 0);
    }
}

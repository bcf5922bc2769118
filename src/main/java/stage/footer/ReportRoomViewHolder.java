/*
 * Binds the report-room row by attaching a click listener built from the adapter's handler to the
 * row's label.
 */
package stage.footer;

import app.binding.TitledRowBinding;

import app.alnemex.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingAdapter;

public final class ReportRoomViewHolder extends BaseBindingAdapter.BindingViewHolder<FooterItem> {
    public static final int DEFAULT_TYPE;

    public final TitledRowBinding binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public ReportRoomViewHolder(TitledRowBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(FooterItem item, Object handler) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The listener is installed only when the payload is a FooterHandler. Any other payload
        // throws instead of leaving the row unclickable.
        if (handler instanceof FooterAdapter.FooterHandler) {
            this.binding.label.setOnClickListener(new ClickHandler(handler, 22));
            return;
        }
        throw new IllegalStateException("Wrong handler".toString());
    }
}

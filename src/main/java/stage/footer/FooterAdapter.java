/*
 * Adapter for the stage footer. Each FooterItem kind maps to a view type, the view type picks an
 * inflater, and the binding's class picks the view holder. The handler is exposed as the payload,
 * which ReportRoomViewHolder requires to be a FooterHandler.
 */
package stage.footer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.z_2;

import app.binding.SimpleLayoutBinding2;
import app.binding.TitledRowBinding;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import ui.base.BaseBindingAdapter;

public final class FooterAdapter extends BaseBindingAdapter<FooterItem> {
    public final FooterHandler handler;

    public FooterAdapter(FooterHandler handler) {
        super();
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    @Override
    public final BaseBindingAdapter.BindingViewHolder<FooterItem> createViewHolder(ViewBinding binding) {
        if (binding instanceof SimpleLayoutBinding2) {
            return new BottomPaddingViewHolder((SimpleLayoutBinding2) binding);
        }
        // A binding of neither known type gets a plain holder that has no row-specific behaviour.
        return binding instanceof TitledRowBinding ? new ReportRoomViewHolder((TitledRowBinding) binding) : new BaseBindingAdapter.BindingViewHolder<>(binding);
    }

    @Override
    public final int getItemViewType(int position) {
        // ReportRoom maps to 0 and BottomPadding maps to 1. Any other FooterItem subclass throws,
        // so a new kind needs a branch both here and in getBindingInflater.
        FooterItem item = (FooterItem) this.items.get(position);
        if (item instanceof FooterItem.ReportRoom) {
            return 0;
        }
        if (item instanceof FooterItem.BottomPadding) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
        // Must mirror getItemViewType. For example, type 1 comes from BottomPadding and yields the
        // padding inflater, and any value other than 0 or 1 throws.
        if (viewType == 1) {
            return BottomPaddingBindingInflater.INSTANCE;
        }
        if (viewType == 0) {
            return ReportRoomBindingInflater.INSTANCE;
        }
        throw new IllegalStateException(z_2.b("unknown viewType: ", viewType));
    }

    @Override
    public final Object getPayload() {
        return this.handler;
    }

    public interface FooterHandler {
        /**
         * Called when the report-room row is clicked.
         */
        void onReportRoomClick();
    }
}

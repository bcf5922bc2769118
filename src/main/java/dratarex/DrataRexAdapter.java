/*
 * Adapter for a list of DrataRexItem rows that all share one row layout. getItemViewType returns
 * the same layout id for every position, and getBindingInflater returns the shared
 * DrataRexInflater. createViewHolder wraps the resulting binding in DrataRexViewHolder. The
 * handler given to the constructor is handed out through getPayload.
 */
package dratarex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.R;

import app.binding.ItemDrataRexBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingAdapter;

public final class DrataRexAdapter extends BaseBindingAdapter<DrataRexItem> {
    public final DrataRexHandler handler;

    /**
     * Marker type with no methods; DrataRexViewHolder.bind only checks that its handler argument
     * is an instance of it.
     */
    public interface DrataRexHandler {
    }

    public DrataRexAdapter(DrataRexHandler handler) {
        super();
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    @Override
    public final Object getPayload() {
        return this.handler;
    }

    @Override
    public final int getItemViewType(int i2) {
        return R.layout.item_stage_separator;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
        return (Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>) (Function3) DrataRexInflater.INSTANCE;
    }

    @Override
    public final BindingViewHolder<DrataRexItem> createViewHolder(ViewBinding binding) {
        // Any other binding type gets a plain BindingViewHolder, but the inflater above only ever
        // returns ItemDrataRexBinding or throws.
        return binding instanceof ItemDrataRexBinding ? new DrataRexViewHolder((ItemDrataRexBinding) binding) : new BindingViewHolder<>(binding);
    }
}

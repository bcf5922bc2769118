/*
 * Recycler adapter for a single see-more row type. Every position reports the see-more layout as
 * its view type. Bindings come from SeeMoreInflater. The handler is returned as the payload so
 * SeeMoreViewHolder can attach it to the button.
 */
package app.seemore;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ButtonRowBinding;

import cm.q;

import io.lordarel.disco.R;

import ui.base.BaseBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SeeMoreAdapter extends BaseBindingAdapter<SeeMoreItem> {
    public final SeeMoreHandler handler;

    public SeeMoreAdapter(SeeMoreHandler seeMoreHandler) {
        super();
        Intrinsics.checkNotNullParameter(seeMoreHandler, "handler");
        this.handler = seeMoreHandler;
    }

    @Override
    public final BaseBindingAdapter.BindingViewHolder<SeeMoreItem> createViewHolder(androidx.viewbinding.ViewBinding viewBinding) {
        if (viewBinding instanceof ButtonRowBinding) {
            return new SeeMoreViewHolder((ButtonRowBinding) viewBinding);
        }
        // Bindings of any other class get a plain holder; SeeMoreInflater only returns
        // ButtonRowBinding, so this path is a fallback.
        return new BaseBindingAdapter.BindingViewHolder<>(viewBinding);
    }

    public final int getItemViewType(int position) {
        return R.layout.item_stage_module_seemore;
    }

    @Override
    public final Object getPayload() {
        return this.handler;
    }

    @Override
    public final q<LayoutInflater, ViewGroup, Boolean, androidx.viewbinding.ViewBinding> getBindingInflater(int viewType) {
        return SeeMoreInflater.INSTANCE;
    }

    public interface SeeMoreHandler {
        void onSeeMoreClick();
    }
}

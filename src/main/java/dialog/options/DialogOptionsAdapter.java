/*
 * Binds a list of DialogOptionsViewItem rows to views through BaseBindingAdapter. Every row is
 * inflated by the ItemProfileOptionsInflater singleton. A ProfileOptionsItemBinding gets a
 * DialogOptionsViewHolder. The listener given to the constructor is handed out as the adapter's
 * payload.
 */
package dialog.options;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ProfileOptionsItemBinding;

import cm.q;

import ui.base.BaseBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DialogOptionsAdapter<OptionType> extends BaseBindingAdapter<DialogOptionsViewItem<OptionType>> {
    /**
     * Receives the chosen option together with its title, and is the same object getPayload
     * returns.
     */
    public final OptionSelectionListener<OptionType> handler;

    public DialogOptionsAdapter(OptionSelectionListener<OptionType> optionSelectionListener) {
        // A null listener fails this Kotlin null check before the field is assigned.
        Intrinsics.checkNotNullParameter(optionSelectionListener, "handler");
        this.handler = optionSelectionListener;
    }

    @Override
    public final BaseBindingAdapter.BindingViewHolder<DialogOptionsViewItem<OptionType>> createViewHolder(androidx.viewbinding.ViewBinding viewBinding) {
        if (viewBinding instanceof ProfileOptionsItemBinding) {
            return new DialogOptionsViewHolder<>((ProfileOptionsItemBinding) viewBinding);
        }
        // Any binding other than ProfileOptionsItemBinding falls back to a plain holder.
        return new BaseBindingAdapter.BindingViewHolder<>(viewBinding);
    }

    @Override
    public final Object getPayload() {
        return this.handler;
    }

    @Override
    public final q<LayoutInflater, ViewGroup, Boolean, androidx.viewbinding.ViewBinding> getBindingInflater(int viewType) {
        // viewType is ignored, so every row uses one layout; the cast through raw q lets the
        // singleton fit the generic return type.
        return (q<LayoutInflater, ViewGroup, Boolean, androidx.viewbinding.ViewBinding>) (q) ItemProfileOptionsInflater.INSTANCE;
    }

    public interface OptionSelectionListener<OptionType> {
        void onOptionSelected(OptionType option, String title);
    }
}

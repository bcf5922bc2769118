/*
 * Generic adapter that shows DialogOptionsViewItem rows. Every view type uses the same item
 * binding inflater, and the option handler is returned as the adapter's payload. View holders are
 * chosen by the binding's runtime type.
 */
package app.profile.options;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ui.base.BaseBindingAdapter;

import app.binding.ProfileOptionsItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsAdapter<OptionType> extends BaseBindingAdapter<DialogOptionsViewItem<OptionType>> {

  public final OptionHandler<OptionType> handler;

  public OptionsAdapter(OptionHandler<OptionType> handler) {
    super();
    Intrinsics.checkNotNullParameter(handler, "handler");
    this.handler = handler;
  }

  @Override
  public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int vt) {
    // The view type is ignored, so all rows share one layout.
    return OptionBindingInflater.INSTANCE;
  }

  @Override
  public final Object getPayload() {
    // Returns the handler as the base adapter's payload object.
    return handler;
  }

  @Override
  public final BaseBindingAdapter.BindingViewHolder<DialogOptionsViewItem<OptionType>> createViewHolder(ViewBinding binding) {
    // Only ProfileOptionsItemBinding gets the option binder; any other binding falls back to the
    // base holder.
    return binding instanceof ProfileOptionsItemBinding
        ? new DialogOptionsViewHolder<>((ProfileOptionsItemBinding) binding)
        : new BindingViewHolder<>(binding);
  }

  /**
   * Callback that receives the option whose row was chosen.
   */
  public interface OptionHandler<OptionType> {
    void onOptionSelected(OptionType optionType);
  }
}

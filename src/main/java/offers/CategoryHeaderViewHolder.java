/*
 * View holder for a category header row: bind resolves the header string resource of the item's
 * category through the root view's context and writes it into the primary text view, ignoring the
 * payload.
 */
package offers;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.databinding.ItemOffersHeaderBinding;

import ui.base.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryHeaderViewHolder extends BaseListAdapter.ItemViewHolder {
  public final ItemOffersHeaderBinding binding;

  public CategoryHeaderViewHolder(ItemOffersHeaderBinding binding) {
    super(binding);
    this.binding = binding;
  }

  @Override
  public final void bind(Object item, Object payload) {
    OfferItem.CategoryHeader categoryHeader = (OfferItem.CategoryHeader) item;
    Intrinsics.checkNotNullParameter(categoryHeader, "item");
    HeapInternal.suppress_android_widget_TextView_setText(this.binding.primaryText,
        this.binding.getRoot().getContext().getString(categoryHeader.category.getCategoryHeaderResId()));
  }
}

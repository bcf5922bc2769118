/*
 * View holder for the recently-saved header binding; it adds nothing to the base holder.
 */
package search;

import app.binding.RecentlySavedHeaderBinding;

import ui.base.BindingRecyclerAdapter;

public final class RecentlySavedHeaderHolder extends BindingRecyclerAdapter.ViewHolder<SearchItem.TrackItem> {
  public RecentlySavedHeaderHolder(RecentlySavedHeaderBinding binding) {
    super(binding);
  }
}

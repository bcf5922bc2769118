/*
 * Forwards a queue row's swipe events to the row holder's action listener, keyed by the item's
 * trackId.
 */
package app.sylabex;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class SylaBexSwipeListener implements SwipeRevealLayout.SwipeListener {
  public final SylaBexItemViewHolder viewHolder;

  public final SylaBexItem.Track item;

  public SylaBexSwipeListener(SylaBexItemViewHolder viewHolder, SylaBexItem.Track item) {
    this.viewHolder = viewHolder;
    this.item = item;
  }

  @Override
  public final void onSlide(SwipeRevealLayout view, float slideOffset) {
  }

  @Override
  public final void onClosed(SwipeRevealLayout view) {
    // Closing maps to remove and opening maps to item click, each with the trackId fixed when the
    // listener was built; sliding does nothing.
    viewHolder.touchHandler.onRemoveClicked(item.trackId);
  }

  @Override
  public final void onOpened(SwipeRevealLayout view) {
    viewHolder.touchHandler.onItemClicked(item.trackId);
  }
}

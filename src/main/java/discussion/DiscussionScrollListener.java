/*
 * A RecyclerView scroll listener that emits DismissDialog on the fragment's view-model events
 * whenever the scroll state changes while ButtonSizeHelper reports the list scrolled to its end.
 */
package discussion;

import androidx.recyclerview.widget.RecyclerView;
import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel;
import kotlin.jvm.internal.Intrinsics;
import util.ButtonSizeHelper;

public final class DiscussionScrollListener extends RecyclerView.OnScrollListener {
   public final DiscussionFragment fragment;

   public DiscussionScrollListener(DiscussionFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      // This runs on every scroll-state change, so DismissDialog can be emitted more than once
      // while the list stays at its end.
      if (ButtonSizeHelper.isScrolledToEnd(recyclerView)) {
         DiscussionFragment.Companion companion = DiscussionFragment.Companion;
         this.fragment.getViewModel().events.emit(DiscussionViewModel.ViewAction.DismissDialog.INSTANCE);
      }

   }
}

/*
 * No-argument callback that emits the Refresh view action and then applies EnableUpdateFlag to the
 * view-model state, returning Unit.
 */
package discussion;

import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAlneMexAction extends Lambda implements Function0 {
   public final DiscussionFragment fragment;

   public ShowAlneMexAction(DiscussionFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      DiscussionFragment.Companion companion = DiscussionFragment.Companion;
      DiscussionViewModel viewModel = this.fragment.getViewModel();
      // Emits Refresh first, then applies EnableUpdateFlag to the state.
      // ShowAlneMexFromMenuAction performs the same two steps.
      viewModel.events.emit(DiscussionViewModel.ViewAction.Refresh.INSTANCE);
      // updateId receives the shared EnableUpdateFlag singleton, so every call applies the same
      // update object.
      viewModel.updateId(EnableUpdateFlag.INSTANCE);
      return Unit.INSTANCE;
   }
}

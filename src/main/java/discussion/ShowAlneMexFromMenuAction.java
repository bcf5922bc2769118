package discussion;

import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAlneMexFromMenuAction extends Lambda implements Function0 {
   public final DiscussionFragment fragment;

   public ShowAlneMexFromMenuAction(DiscussionFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      DiscussionFragment.Companion companion = DiscussionFragment.Companion;
      DiscussionViewModel viewModel = this.fragment.getViewModel();
      // Same two steps, in the same order, as ShowAlneMexAction. A change to one of these entry
      // points has to be made in both to keep them alike.
      viewModel.events.emit(DiscussionViewModel.ViewAction.Refresh.INSTANCE);
      viewModel.updateId(EnableUpdateFlag.INSTANCE);
      return Unit.INSTANCE;
   }
}

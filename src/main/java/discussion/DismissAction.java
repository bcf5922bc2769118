/*
 * No-argument callback that calls onSendButtonClicked on the fragment's view model and returns
 * Unit.
 */
package discussion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
   public final DiscussionFragment fragment;

   public DismissAction(DiscussionFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      DiscussionFragment.Companion companion = DiscussionFragment.Companion;
      // This is the same view-model call PinnedMessageVisibilityCheck makes when no active pinned
      // message exists.
      this.fragment.getViewModel().onSendButtonClicked();
      return Unit.INSTANCE;
   }
}

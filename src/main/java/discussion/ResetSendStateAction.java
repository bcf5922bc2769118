/*
 * No-argument callback that applies ResetUpdateFlag to the fragment's view-model state through
 * updateId and returns Unit.
 */
package discussion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSendStateAction extends Lambda implements Function0 {
   public final DiscussionFragment fragment;

   public ResetSendStateAction(DiscussionFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      DiscussionFragment.Companion companion = DiscussionFragment.Companion;
      // ResetStateAction has the same body, so both entry points make the same state change.
      this.fragment.getViewModel().updateId(ResetUpdateFlag.INSTANCE);
      return Unit.INSTANCE;
   }
}

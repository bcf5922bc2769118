/*
 * One-argument callback that wraps the input text in a SetValueUpdate and applies it to the
 * fragment's view-model state through updateId, returning Unit.
 */
package discussion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.base.DiscoViewModel;

public final class SendMessageCallback extends Lambda implements Function1 {
   public final DiscussionFragment fragment;

   public SendMessageCallback(DiscussionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      String input = (String)value;
      // A non-String argument fails at the cast, and a null fails here before any state update.
      Intrinsics.checkNotNullParameter(input, "input");
      DiscussionFragment.Companion companion = DiscussionFragment.Companion;
      DiscoViewModel viewModel = this.fragment.getViewModel();
      viewModel.updateId(new SetValueUpdate(input));
      return Unit.INSTANCE;
   }
}

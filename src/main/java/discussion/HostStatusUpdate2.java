/*
 * State-update function that copies a DiscussionInternalData with isHost taken from the view
 * model's roomManager, keeping every other field.
 */
package discussion;

import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HostStatusUpdate2 extends Lambda implements Function1 {
   public final DiscussionViewModel viewModel;

   public HostStatusUpdate2(DiscussionViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object value) {
      DiscussionInternalData data = (DiscussionInternalData)value;
      Intrinsics.checkNotNullParameter(data, "$this$updateInternalData");
      // Mask 4063 is 4095 minus 32, which clears only the isHost bit. isHost() is read when the
      // function runs, not when it is created, so the state reflects the room manager at update
      // time.
      return DiscussionInternalData.copy$default(data, null, null, null, false, false, this.viewModel.roomManager.isHost(), false, false, null, false, false, 4063);
   }
}

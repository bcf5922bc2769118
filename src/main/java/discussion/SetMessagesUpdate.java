/*
 * State-update function that copies a DiscussionInternalData with messages replaced by a
 * Resource.Success wrapping the captured list, keeping all other fields.
 */
package discussion;

import app.discussion.DiscussionItem;
import app.share.Resource;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetMessagesUpdate extends Lambda implements Function1 {
   public final List<DiscussionItem> messages;

   public SetMessagesUpdate(List<? extends DiscussionItem> messages) {
      super(1);
      this.messages = (List<DiscussionItem>) messages;
   }

   @Override
   public Object invoke(Object value) {
      DiscussionInternalData data = (DiscussionInternalData)value;
      Intrinsics.checkNotNullParameter(data, "$this$updateInternalData");
      // Mask 4094 clears only bit 1, so the nulls and falses passed for the other fields are
      // ignored. Each invocation wraps the same list object in a new Success.
      return DiscussionInternalData.copy$default(data, new Resource.Success<>(this.messages), null, null, false, false, false, false, false, null, false, false, 4094);
   }
}

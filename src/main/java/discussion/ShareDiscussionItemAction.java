/*
 * No-argument callback that pins the message carried by a MessagePinToggled action. It builds a
 * string from the message text, appending the GIF as tagged JSON for GIF items, and passes that
 * string holder with the original item to the view model's pinMessage.
 */
package discussion;

import androidx.lifecycle.ViewModelKt;
import app.discussion.DiscussionItem;
import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

public final class ShareDiscussionItemAction extends Lambda implements Function0 {
   public final DiscussionFragment fragment;
   public final DiscussionViewModel.ViewAction.MessagePinToggled item;

   public ShareDiscussionItemAction(DiscussionFragment fragment, DiscussionViewModel.ViewAction.MessagePinToggled item) {
      super(0);
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public Object invoke() {
      DiscussionFragment.Companion companion = DiscussionFragment.Companion;
      DiscussionViewModel viewModel = this.fragment.getViewModel();
      DiscussionItem message = this.item.getMessage();
      // A null message throws here, before any of its fields is read.
      Intrinsics.checkNotNullParameter(message, "discussionViewItem");
      // The text is held in a Ref.ObjectRef, a mutable box, and pinMessage receives the box itself
      // rather than the string.
      Ref.ObjectRef chatMessageAsString = new Ref.ObjectRef();
      chatMessageAsString.element = message.getInfo().text;
      // a gif message carries its gif as JSON wrapped in <gif> tags after the text
      if (message instanceof DiscussionItem.GifItem) {
         // Example: text hi with GIF JSON {} becomes hi<gif>{}</gif>.
         chatMessageAsString.element = (String) chatMessageAsString.element + "<gif>" + ((DiscussionItem.GifItem) message).gif.getJsonString() + "</gif>";
      }

      viewModel.pinMessage(chatMessageAsString, message);
      return Unit.INSTANCE;
   }
}

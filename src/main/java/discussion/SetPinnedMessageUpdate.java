/*
 * State-update function that copies a DiscussionInternalData with the captured pinned message and
 * isPinnedMessageExpanded set to true, keeping the rest.
 */
package discussion;

import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetPinnedMessageUpdate extends Lambda implements Function1 {
   public final ChatClientSocketPinnedMessage pinnedMessage;

   public SetPinnedMessageUpdate(ChatClientSocketPinnedMessage pinnedMessage) {
      super(1);
      this.pinnedMessage = pinnedMessage;
   }

   @Override
   public Object invoke(Object value) {
      DiscussionInternalData data = (DiscussionInternalData)value;
      Intrinsics.checkNotNullParameter(data, "$this$updateInternalData");
      // Mask 1535 is 4095 minus 512 and 2048, so only pinnedMessage and the expanded flag are
      // replaced, and every message set here, null included, arrives expanded.
      return DiscussionInternalData.copy$default(data, null, null, null, false, false, false, false, false, this.pinnedMessage, false, true, 1535);
   }
}

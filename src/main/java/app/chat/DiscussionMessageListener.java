/*
 * Receives messages from a room's discussion channel, logs each one's name and data through the
 * repository's logger, then passes a new DiscussionChannelEventHandler, built from the message and
 * the repository, to to.f_2.d with a CoroutineScope on Dispatchers.getIO().
 */
package app.chat;

import io.ably.lib.types.Message;
import app.share.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class DiscussionMessageListener implements io.ably.lib.realtime.ChannelBase.MessageListener {
   public final RealtimeRepository repository;

   public DiscussionMessageListener(RealtimeRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void onMessage(Message message) {
      RealtimeRepository this_ = this.repository;
      // Throws before anything is logged if this listener was built with a null repository.
      Intrinsics.checkNotNullParameter(this_, "this$0");
      Logger2 logger = this_.logger;
      StringBuilder text = new StringBuilder();
      text.append("ABLY: Received a public:room:discussion message in realtime: ");
      // StringBuilder appends a missing name or data as the text "null", so such a message logs as
      // "...: null null".
      text.append(message.name);
      text.append(' ');
      text.append(message.data);
      logger.log(text.toString());
      to.f_2.d(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new DiscussionChannelEventHandler(message, this_, null), 3);
   }
}

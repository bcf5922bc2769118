/*
 * Receives messages from the user's private channel and logs each name and data pair. It then
 * gives a new ChannelMessageRouter, holding the message and the repository, to to.f_2.d with a
 * CoroutineScope on Dispatchers.getIO().
 */
package app.chat;

import io.ably.lib.types.Message;
import app.share.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class PrivateUserMessageListener implements io.ably.lib.realtime.ChannelBase.MessageListener {
   public final RealtimeRepository repository;

   public PrivateUserMessageListener(RealtimeRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void onMessage(Message message) {
      RealtimeRepository this_ = this.repository;
      // A null repository throws here, so nothing is logged or routed.
      Intrinsics.checkNotNullParameter(this_, "this$0");
      Logger2 logger = this_.logger;
      StringBuilder text = new StringBuilder();
      text.append("ABLY: Received a private:user message in realtime: ");
      // A null name or data is written as "null"; name "x" with data "y" logs as "...: x y".
      text.append(message.name);
      text.append(' ');
      text.append(message.data);
      logger.log(text.toString());
      to.f_2.d(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new ChannelMessageRouter(message, this_, null), 3);
   }
}

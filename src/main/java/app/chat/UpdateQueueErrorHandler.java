/*
 * Logs a failed queue update instead of rethrowing it. e builds a fresh handler on the
 * SpotifyRepository and the continuation in p3, keeps p2 as the error, and runs invokeSuspend.
 * invokeSuspend writes one error line through the repository's logger and returns Unit, so the
 * failure does not propagate.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "io.lordarel.disco.data.repositories.SpotifyRepository$updateQueue$2",
   f = "SpotifyRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateQueueErrorHandler extends SuspendLambda implements cm.q<Object, Object, Object, Object> {
   public final SpotifyRepository spotifyRepository;
   public Throwable error;

   public UpdateQueueErrorHandler(SpotifyRepository $receiver, kotlin.coroutines.Continuation<? super UpdateQueueErrorHandler> completion) {
      super(3, (kotlin.coroutines.Continuation)completion);
      this.spotifyRepository = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      Throwable error = this.error;
      // Concatenation uses the throwable's toString, which is its class name and message; a null
      // error prints as "null".
      this.spotifyRepository.getLogger().error("There was an error updating and retrying updating queue: " + error);
      return Unit.INSTANCE;
   }

   @Override
   public final Object e(Object p1, Object p2, Object p3) {
      UpdateQueueErrorHandler handler = new UpdateQueueErrorHandler(this.spotifyRepository, (kotlin.coroutines.Continuation)p3);
      // A p2 that is not a Throwable fails here with ClassCastException, before anything is
      // logged.
      handler.error = (Throwable)p2;
      return handler.invokeSuspend(Unit.INSTANCE);
   }
}

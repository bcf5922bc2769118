/*
 * Turns a caught throwable into the repository's own exception and throws it. e builds a fresh
 * handler tied to the CreateRoomRepository and to the continuation in p3, stores p2 as the error,
 * and runs invokeSuspend at once. invokeSuspend passes the error's message to the exception
 * manager and throws whatever that returns.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "io.lordarel.disco.data.repositories.CreateRoomRepository$goLive$2",
   f = "CreateRoomRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GoLiveErrorHandler extends SuspendLambda implements cm.q<Object, Object, Object, Object> {
   public final CreateRoomRepository createRoomRepository;
   // Set only by e; if it is null, invokeSuspend fails with NullPointerException at getMessage().
   public Throwable error;

   public GoLiveErrorHandler(CreateRoomRepository $receiver, kotlin.coroutines.Continuation<? super GoLiveErrorHandler> completion) {
      super(3, (kotlin.coroutines.Continuation)completion);
      this.createRoomRepository = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure($result);
         Throwable error = this.error;
         // getMessage() may return null, and the exception manager then receives null.
         throw this.createRoomRepository.getExceptionManager().invoke(error.getMessage());
      } catch (Throwable thrown) {
         // This also catches the throw just above, and rethrow passes the same throwable on
         // unchanged, checked or not.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Object e(Object p1, Object p2, Object p3) {
      GoLiveErrorHandler handler = new GoLiveErrorHandler(this.createRoomRepository, (kotlin.coroutines.Continuation)p3);
      handler.error = (Throwable)p2;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   // Rethrows a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Generics are erased, so this cast checks nothing and the original throwable leaves as it
      // is.
      throw (T) thrown;
   }
}

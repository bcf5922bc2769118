/*
 * Turns a boolean queue-update result into success or failure. invoke passes p1 to create, which
 * unboxes it into success on a new instance, and then runs invokeSuspend on that instance.
 * invokeSuspend returns Unit when success is true. When it is false, it throws a checked Exception
 * with the text "There was an error updating the queue", which leaves through rethrow unchanged.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "io.lordarel.disco.data.repositories.SpotifyRepository$updateQueue$1",
   f = "SpotifyRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateQueueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean success;

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure($result);
         // Example: p1 = Boolean.FALSE gives success false, so the Exception below is thrown;
         // Boolean.TRUE returns Unit.
         if(!this.success) {
            throw new Exception("There was an error updating the queue");
         } else {
            return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Catches the Exception thrown just above. rethrow sends it on as is, since invokeSuspend
         // declares no checked exceptions.
         throw rethrow(thrown);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> $completion) {
      UpdateQueueCoroutine coroutine = new UpdateQueueCoroutine((kotlin.coroutines.Continuation)$completion);
      // p1 must be a non-null Boolean. A null fails unboxing with NullPointerException and another
      // type fails with ClassCastException, both before invokeSuspend runs.
      coroutine.success = ((Boolean)value).booleanValue();
      return (kotlin.coroutines.Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((UpdateQueueCoroutine)(Object)this.create(p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public UpdateQueueCoroutine(kotlin.coroutines.Continuation<? super UpdateQueueCoroutine> completion) {
      super(2, (kotlin.coroutines.Continuation)completion);
   }

   // Rethrows a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

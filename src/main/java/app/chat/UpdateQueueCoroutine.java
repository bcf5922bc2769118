package app.chat;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "io.lordarel.disco.data.repositories.SpotifyRepository$updateQueue$1",
   f = "SpotifyRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateQueueCoroutine extends yl.i_2 implements cm.p_2<Object, Object, Object> {
   public boolean success;

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         h1.c_2.x($result);
         // false throws; true completes with Unit.
         if(!this.success) {
            throw new Exception("There was an error updating the queue");
         } else {
            return sl.p_2.a;
         }
      } catch (Throwable thrown) {
         // Rethrows unchanged, including the exception just above; nothing is wrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> $completion) {
      UpdateQueueCoroutine coroutine = new UpdateQueueCoroutine((kotlin.coroutines.Continuation)$completion);
      // value must be a non-null Boolean; null or another type throws here.
      coroutine.success = ((Boolean)value).booleanValue();
      return (kotlin.coroutines.Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((UpdateQueueCoroutine)(Object)this.create(p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(sl.p_2.a);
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

package app.chat;

@yl.e_2(
   c = "io.lordarel.disco.data.repositories.SpotifyRepository$updateQueue$1",
   f = "SpotifyRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateQueueCoroutine extends yl.i_2 implements cm.p_2 {
   public boolean success;

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         xl.a_2 suspended = xl.a_2.COROUTINE_SUSPENDED;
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
   public final wl.d_2<sl.p_2> create(Object value, wl.d_2<?> $completion) {
      UpdateQueueCoroutine coroutine = new UpdateQueueCoroutine((wl.d_2)$completion);
      // value must be a non-null Boolean; null or another type throws here.
      coroutine.success = ((Boolean)value).booleanValue();
      return (wl.d_2)coroutine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((UpdateQueueCoroutine)(Object)this.create(p1, (wl.d_2)p2)).invokeSuspend(sl.p_2.a);
   }

   public UpdateQueueCoroutine(wl.d_2<? super UpdateQueueCoroutine> completion) {
      super(2, (wl.d_2)completion);
   }

   // Rethrows a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

package app.chat;

@yl.e_2(
   c = "io.lordarel.disco.data.repositories.CreateRoomRepository$goLive$2",
   f = "CreateRoomRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GoLiveErrorHandler extends yl.i_2 implements cm.q {
   public final CreateRoomRepository createRoomRepository;
   public Throwable error;

   public GoLiveErrorHandler(CreateRoomRepository $receiver, wl.d_2<? super GoLiveErrorHandler> completion) {
      super(3, (wl.d_2)completion);
      this.createRoomRepository = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         xl.a_2 suspended = xl.a_2.COROUTINE_SUSPENDED;
         h1.c_2.x($result);
         Throwable error = this.error;
         // Only the message is passed on; the original cause is dropped, and a null error throws
         // here.
         throw this.createRoomRepository.exceptionManager.invoke(error.getMessage());
      } catch (Throwable thrown) {
         // Rethrows unchanged without wrapping.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Object e(Object p1, Object p2, Object p3) {
      GoLiveErrorHandler handler = new GoLiveErrorHandler(this.createRoomRepository, (wl.d_2)p3);
      // Only p2 is kept; p1 is ignored.
      handler.error = (Throwable)p2;
      return handler.invokeSuspend(sl.p_2.a);
   }

   // Rethrows a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

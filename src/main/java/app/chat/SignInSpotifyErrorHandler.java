package app.chat;

@yl.e_2(
   c = "io.lordarel.disco.data.repositories.AuthRepository$signInSpotify$5$1",
   f = "AuthRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SignInSpotifyErrorHandler extends yl.i_2 implements cm.q {
   public final AuthRepository authRepository;

   public SignInSpotifyErrorHandler(AuthRepository $receiver, wl.d_2<? super SignInSpotifyErrorHandler> completion) {
      super(3, (wl.d_2)completion);
      this.authRepository = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      xl.a_2 suspended = xl.a_2.COROUTINE_SUSPENDED;
      h1.c_2.x($result);
      this.authRepository.logger.error("couldn't fetch current user");
      return sl.p_2.a;
   }

   @Override
   public final Object e(Object p1, Object p2, Object p3) {
      // p1 and p2 are dropped, and Unit is returned whatever invokeSuspend does.
      SignInSpotifyErrorHandler handler = new SignInSpotifyErrorHandler(this.authRepository, (wl.d_2)p3);
      sl.p_2 unit = sl.p_2.a;
      handler.invokeSuspend(unit);
      return unit;
   }
}

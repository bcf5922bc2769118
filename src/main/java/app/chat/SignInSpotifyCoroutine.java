package app.chat;

import com.onesignal.f3_2;

import io.lordarel.disco.data.models.network.response.SpotifyLoginResponse;

@yl.e_2(
   c = "io.lordarel.disco.data.repositories.AuthRepository$signInSpotify$3",
   f = "AuthRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SignInSpotifyCoroutine extends yl.i_2 implements cm.p_2 {
   public Object loginResponse;
   public final AuthRepository authRepository;

   @Override
   public final Object invokeSuspend(Object $result) {
      xl.a_2 suspended = xl.a_2.COROUTINE_SUSPENDED;
      h1.c_2.x($result);
      // loginResponse is only set in create; it is dereferenced below, so a null value throws.
      SpotifyLoginResponse response = (SpotifyLoginResponse)this.loginResponse;
      SessionRepository sessionRepository = this.authRepository.sessionRepository;
      sessionRepository.setAuthenticationToken(response.getToken());
      sessionRepository.setSpotifyAccessToken(response.getSpotifyAccessToken());
      sessionRepository.setAuthenticationStage(response.getStage());
      sessionRepository.setUserId(response.getUserId());
      f3_2.g(false);
      // The user id is read once and the same value goes to the calls below.
      String userId = response.getUserId();
      f3_2.R(userId, null, null);

      hc.e_2.a().c(userId);
      com.buglife.sdk.e_2.c(userId);
      rk.b_2.g().s(userId);
      return sl.p_2.a;
   }

   @Override
   public final wl.d_2<sl.p_2> create(Object value, wl.d_2<?> $completion) {
      // Each invocation gets a fresh instance carrying its own response.
      SignInSpotifyCoroutine coroutine = new SignInSpotifyCoroutine(this.authRepository, (wl.d_2)$completion);
      coroutine.loginResponse = value;
      return (wl.d_2)coroutine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // There is no suspension point, so invokeSuspend finishes within this call.
      return ((SignInSpotifyCoroutine)(Object)this.create((SpotifyLoginResponse)p1, (wl.d_2)p2)).invokeSuspend(sl.p_2.a);
   }

   public SignInSpotifyCoroutine(AuthRepository $receiver, wl.d_2<? super SignInSpotifyCoroutine> completion) {
      super(2, (wl.d_2)completion);
      this.authRepository = $receiver;
   }
}

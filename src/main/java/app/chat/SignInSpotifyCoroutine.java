/*
 * Stores a successful Spotify login and tags the user in third-party SDKs. invoke casts p1 to
 * SpotifyLoginResponse and passes it to create, which makes a new instance bound to the
 * AuthRepository and the continuation and keeps the response. invoke then runs invokeSuspend on
 * that instance. invokeSuspend writes the token, Spotify access token, stage and user id to the
 * session store. It then re-enables push and gives the user id to OneSignal, Crashlytics, Buglife
 * and Branch, and returns Unit.
 */
package app.chat;

import com.onesignal.OneSignal;

import io.lordarel.disco.data.models.network.response.SpotifyLoginResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "io.lordarel.disco.data.repositories.AuthRepository$signInSpotify$3",
   f = "AuthRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SignInSpotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set by create; an instance built only by the constructor holds null here, and invokeSuspend
   // would then fail at response.getToken().
   public Object loginResponse;
   public final AuthRepository authRepository;

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      SpotifyLoginResponse response = (SpotifyLoginResponse)this.loginResponse;
      PreferenceStore sessionRepository = this.authRepository.getSessionRepository();
      // The session values are written before any SDK call, so they are already stored if a later
      // SDK call throws.
      sessionRepository.setAuthenticationToken(response.getToken());
      sessionRepository.setSpotifyAccessToken(response.getSpotifyAccessToken());
      sessionRepository.setAuthenticationStage(response.getStage());
      sessionRepository.setUserId(response.getUserId());
      // disablePush(false) turns push delivery back on for this device.
      OneSignal.disablePush(false);
      // Read once and reused, so every SDK below receives the same id string.
      String userId = response.getUserId();
      OneSignal.setExternalUserId(userId, null, null);

      com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(userId);
      com.buglife.sdk.Buglife.setUserIdentifier(userId);
      io.branch.referral.Branch.getInstance().setIdentity(userId);
      return Unit.INSTANCE;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> $completion) {
      SignInSpotifyCoroutine coroutine = new SignInSpotifyCoroutine(this.authRepository, (kotlin.coroutines.Continuation)$completion);
      coroutine.loginResponse = value;
      return (kotlin.coroutines.Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SignInSpotifyCoroutine)(Object)this.create((SpotifyLoginResponse)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public SignInSpotifyCoroutine(AuthRepository $receiver, kotlin.coroutines.Continuation<? super SignInSpotifyCoroutine> completion) {
      super(2, (kotlin.coroutines.Continuation)completion);
      this.authRepository = $receiver;
   }
}

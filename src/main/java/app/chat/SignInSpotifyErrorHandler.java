/*
 * Logs a failure to fetch the current user and lets the flow go on. e builds a fresh handler bound
 * to the AuthRepository and to the continuation in p3, then runs invokeSuspend. invokeSuspend
 * writes the fixed text "couldn't fetch current user" through the repository's logger and returns
 * Unit. No throwable is passed on.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "io.lordarel.disco.data.repositories.AuthRepository$signInSpotify$5$1",
   f = "AuthRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SignInSpotifyErrorHandler extends SuspendLambda implements cm.q<Object, Object, Object, Object> {
   public final AuthRepository authRepository;

   public SignInSpotifyErrorHandler(AuthRepository $receiver, kotlin.coroutines.Continuation<? super SignInSpotifyErrorHandler> completion) {
      super(3, (kotlin.coroutines.Continuation)completion);
      this.authRepository = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      this.authRepository.logger.error("couldn't fetch current user");
      return Unit.INSTANCE;
   }

   @Override
   public final Object e(Object p1, Object p2, Object p3) {
      SignInSpotifyErrorHandler handler = new SignInSpotifyErrorHandler(this.authRepository, (kotlin.coroutines.Continuation)p3);
      kotlin.Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is not used; e returns Unit itself, the same value
      // invokeSuspend gives back.
      handler.invokeSuspend(unit);
      return unit;
   }
}

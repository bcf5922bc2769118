/*
 * Three-argument coroutine block that logs a failure of the view model's user orbits flow. e
 * receives the collector, the error and a continuation, and makes a new handler that carries the
 * error. It then runs invokeSuspend on that handler immediately and returns Unit, so the error
 * goes no further than the log.
 */
package app.home.rooms;

import app.share.Logger2;

import cm.q;

import io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;


@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel$getUserOrbitsFlow$1",
   f = "MyGroupsRoomsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UserOrbitsErrorHandler extends SuspendLambda implements q<Object, Object, Object, Object> {
   // e fills this in on each new handler before invokeSuspend reads it.
   public Throwable error;
   public final MyGroupsRoomsViewModel viewModel;

   public UserOrbitsErrorHandler(MyGroupsRoomsViewModel viewModel, kotlin.coroutines.Continuation<? super UserOrbitsErrorHandler> continuation) {
      super(3, (kotlin.coroutines.Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Throwable cause = this.error;
      Logger2 logger = this.viewModel.logger;
      // Only the localized message is logged, not the exception class; when the throwable has no
      // message, the fixed text Unexpected error is used instead.
      String localizedMessage = cause.getLocalizedMessage();
      String message = localizedMessage;
      if (localizedMessage == null) {
         message = "Unexpected error";
      }

      logger.log(message);
      return Unit.INSTANCE;
   }

   @Override
   public final Object e(Object collector, Object throwable, Object continuation) {
      Throwable cause = (Throwable) throwable;
      UserOrbitsErrorHandler handler = new UserOrbitsErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
      handler.error = cause;
      kotlin.Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }
}

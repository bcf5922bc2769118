/*
 * Three-argument coroutine block that logs a failure of the view model's rooms paging flow through
 * the view model's logger. e receives the flow collector, the thrown error and a continuation, and
 * builds a fresh handler holding the error. It then runs invokeSuspend on that handler at once and
 * returns Unit. Nothing in this path suspends, and the error is neither rethrown nor passed on.
 */
package app.home.rooms;

import app.share.Logger2;

import cm.q;

import io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;


@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel$myRoomsPagingFlow$2",
   f = "MyGroupsRoomsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class MyRoomsErrorHandler extends SuspendLambda implements q<Object, Object, Object, Object> {
   // Set by e before invokeSuspend reads it; a handler created only through the constructor leaves
   // it null.
   public Throwable error;
   public final MyGroupsRoomsViewModel viewModel;

   public MyRoomsErrorHandler(MyGroupsRoomsViewModel viewModel, kotlin.coroutines.Continuation<? super MyRoomsErrorHandler> continuation) {
      super(3, (kotlin.coroutines.Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // This throws only when result is a failed Result; e always passes Unit, so it does not
      // throw on that path.
      ResultKt.throwOnFailure(result);
      Throwable cause = this.error;
      Logger2 logger = this.viewModel.logger;
      StringBuilder message = new StringBuilder();
      message.append("something wrong happened: ");
      // The throwable's toString is appended, so the log carries the exception class name and its
      // message.
      message.append(cause);
      logger.log(message.toString());
      return Unit.INSTANCE;
   }

   @Override
   public final Object e(Object collector, Object throwable, Object continuation) {
      Throwable cause = (Throwable) throwable;
      MyRoomsErrorHandler handler = new MyRoomsErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
      handler.error = cause;
      kotlin.Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }
}

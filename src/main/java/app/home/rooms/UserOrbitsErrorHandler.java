package app.home.rooms;

import app.share.Logger2;

import cm.q;

import io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel;

import sl.p_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel$getUserOrbitsFlow$1",
   f = "MyGroupsRoomsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UserOrbitsErrorHandler extends yl.i_2 implements q<Object, Object, Object, Object> {
   public Throwable error;
   public final MyGroupsRoomsViewModel viewModel;

   public UserOrbitsErrorHandler(MyGroupsRoomsViewModel viewModel, kotlin.coroutines.Continuation<? super UserOrbitsErrorHandler> continuation) {
      super(3, (kotlin.coroutines.Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      h1.c_2.x(result);
      Throwable cause = this.error;
      Logger2 logger = this.viewModel.logger;
      String localizedMessage = cause.getLocalizedMessage();
      String message = localizedMessage;
      if (localizedMessage == null) {
         message = "Unexpected error";
      }

      logger.log(message);
      return p_2.a;
   }

   @Override
   public final Object e(Object collector, Object throwable, Object continuation) {
      Throwable cause = (Throwable) throwable;
      // A fresh handler per call keeps each error in its own instance. It runs at once and returns
      // unit.
      UserOrbitsErrorHandler handler = new UserOrbitsErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
      handler.error = cause;
      kotlin.Unit unit = p_2.a;
      handler.invokeSuspend(unit);
      return unit;
   }
}

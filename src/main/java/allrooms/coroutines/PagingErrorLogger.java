/*
 * Suspending callback that takes a flow collector, a throwable and a continuation, and logs the
 * throwable through the view model's logger. invoke makes a new instance bound to the given
 * continuation, stores the throwable in it and runs invokeSuspend at once. That body has no
 * suspension point, so it finishes within the same call, and the handler returns Unit without
 * emitting anything to the collector.
 */
package allrooms.coroutines;

import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(m = "invokeSuspend", l = {}, c = "io.lordarel.disco.ui.features.home.all.AllRoomsViewModel$allRoomsPagingFlow$2", f = "AllRoomsViewModel.kt")
public final class PagingErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {

  public final AllRoomsViewModel viewModel;

  public Throwable error;

  public PagingErrorLogger(AllRoomsViewModel viewModel, Continuation<? super PagingErrorLogger> continuation) {
    super(3, (Continuation)continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

    // Rethrows if the resumed result carries a failure; otherwise the result is ignored.
    ResultKt.throwOnFailure(result);

    Throwable cause = error;

    AllRoomsViewModel this_ = viewModel;

    this_.logger.log("something wrong happened: " + cause);

    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    FlowCollector p1_ = (FlowCollector)p1;
    Throwable p2_ = (Throwable)p2;
    Continuation p3_ = (Continuation)p3;

    PagingErrorLogger this_ = new PagingErrorLogger(viewModel, p3_);

    this_.error = p2_;

    Unit result = Unit.INSTANCE;

    this_.invokeSuspend(result);

    return result;
  }
}

package allrooms.coroutines;

import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel;

import continuation.Continuation;

import flow.FlowCollector;

import functions.Function3;

import coroutine.CoroutineMetadata;

import coroutine.SuspendLambda;

import suspension.CoroutineSingletons;

import result.ResultKt;

import lang.Unit;

/**
 * Error handler for the paging flow, called with the collector, the thrown error and a
 * continuation. It only logs; nothing is emitted to the collector, so the error ends the flow
 * quietly.
 */
@CoroutineMetadata(m = "invokeSuspend", l = {}, c = "io.lordarel.disco.ui.features.home.all.AllRoomsViewModel$allRoomsPagingFlow$2", f = "AllRoomsViewModel.kt")
public final class PagingErrorLogger extends SuspendLambda implements Function3 {

  public final AllRoomsViewModel viewModel;

  public Throwable error;

  public PagingErrorLogger(AllRoomsViewModel viewModel, Continuation<? super PagingErrorLogger> continuation) {
    super(3, (Continuation)continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

    // Rethrows if the resumed result carries a failure, before any logging.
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

    // A new instance per call keeps each error in its own object instead of sharing the error
    // field.
    PagingErrorLogger this_ = new PagingErrorLogger(viewModel, p3_);

    this_.error = p2_;

    Unit result = Unit.INSTANCE;

    // No suspension points, so this runs to completion at once and its result is not needed.
    this_.invokeSuspend(result);

    return result;
  }
}

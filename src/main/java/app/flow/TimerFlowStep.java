/*
 * A coroutine step that advances an elapsed-time Duration by one TemporalUnit. Each invoke takes
 * the previous Duration and an ignored Unit tick, copies them into a fresh instance and returns
 * elapsed plus unit.getDuration() without suspending. With ChronoUnit.SECONDS, PT2S becomes PT3S,
 * so feeding each result back yields a running total.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import java.time.Duration;
import java.time.temporal.TemporalUnit;

@DebugMetadata(c = "io.lordarel.disco.extensions.CoroutineExtensionsKt$timerFlow$1", f = "CoroutineExtensions.kt", l = {}, m = "invokeSuspend")
public final class TimerFlowStep extends SuspendLambda implements Function3<Object, Object, Object, Object> {

  public final TemporalUnit unit;
  public Duration elapsed;

  public TimerFlowStep(TemporalUnit temporalUnit, Continuation<? super TimerFlowStep> continuation) {
    super(3, (Continuation) continuation);
    this.unit = temporalUnit;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    Duration nextElapsed = (Duration) obj;
    Unit tick = (Unit) obj2;
    Continuation continuation = (Continuation) obj3;
    // A fresh instance per call keeps elapsed from being shared between calls.
    TimerFlowStep timerFlowStep = new TimerFlowStep(this.unit, continuation);
    timerFlowStep.elapsed = nextElapsed;
    return timerFlowStep.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    Duration durationUnit = this.elapsed;
    return durationUnit.plus(this.unit.getDuration());
  }
}

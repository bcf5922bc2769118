/*
 * Runs work periodically while a boolean flag allows it, with at most one periodic chain active
 * per instance. schedule is synchronized and returns at once while the current subscription is not
 * disposed. Otherwise it builds an interval of ticks, pairs each tick with the latest flag and
 * drops ticks whose flag is false. Each remaining tick maps through a CallbackHandler built from
 * the runnable to a Completable, and these run one after another. When the chain errors or
 * completes, subscription is reset so a later call can start it again.
 */
package app.playback;

import app.dropped.CallbackHandler;
import app.logging2.Logger2;
import app.retry.RetryScheduler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.internal.util.ErrorMode;
import io.reactivex.rxjava3.core.Observable;

public final class ScheduledRetry implements RetryScheduler {

    public volatile io.reactivex.rxjava3.disposables.Disposable subscription;

    public final Logger2 scheduler;
    public final FlagSource flagSource;

    public int delaySeconds;

    public ScheduledRetry(Logger2 scheduler, FlagSource flagSource) {
        // EmptyDisposable reports itself as disposed, so the first schedule call passes the guard.
        this.subscription = io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE;
        this.scheduler = scheduler;
        this.flagSource = flagSource;
        this.delaySeconds = 30;
    }

    @Override
    public synchronized void schedule(Runnable runnable) {
        // Only one periodic subscription is active at a time.
        if (!subscription.isDisposed()) {
            return;
        }

        long period = delaySeconds;
        TimeUnit unit = TimeUnit.SECONDS;
        // The first tick fires after a fixed 30 seconds, and later ticks use delaySeconds.
        // delaySeconds is read only here, so changing it affects only the next chain started.
        Observable ticks = Observable.interval(30L, period, unit, pl.a_2.b);
        IoScheduler observeScheduler = pl.a_2.c;
        int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Equivalent to ticks.observeOn(observeScheduler, false, bufferSize): ticks are handed to
        // the scheduler from pl.a_2.c and errors are not delayed.
        io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn observedTicks = new io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn<>(ticks, observeScheduler, false, bufferSize);
        Observable flags = flagSource.observeFlag();
        Boolean item = Boolean.FALSE;
        Objects.requireNonNull(flags);
        Objects.requireNonNull(item, "item is null");
        io.reactivex.rxjava3.functions.Function predicate = io.reactivex.rxjava3.internal.functions.Functions.justFunction(item);
        // Equivalent to onErrorReturnItem(false): a failing flag stream ends with false, so later
        // ticks are filtered out instead of failing the chain.
        ObservableOnErrorReturn filteredFlags = new ObservableOnErrorReturn<Object>(flags, predicate);
        // withLatestFrom drops any tick that arrives before the flag stream has emitted, and
        // otherwise passes on the latest flag.
        ObservableWithLatestFrom combined = new ObservableWithLatestFrom<Object, Object, Object>(observedTicks, (tick, flag) -> flag, filteredFlags);
        io.reactivex.rxjava3.internal.operators.observable.ObservableFilter source = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<Object>(combined, flag -> (Boolean) flag);
        CallbackHandler mapper = new CallbackHandler(runnable, 4);
        io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(2, "capacityHint");
        // Equivalent to concatMapCompletable with prefetch 2 and immediate errors. Each
        // Completable starts only after the previous one completes, and any error ends the chain.
        io.reactivex.rxjava3.core.Completable completable = new io.reactivex.rxjava3.internal.operators.mixed.ObservableConcatMapCompletable<>(source, mapper, ErrorMode.IMMEDIATE, 2);
        io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver observer = new io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver(
            error -> {
                java.util.logging.Logger.getLogger(ScheduledRetry.class.getName()).log(java.util.logging.Level.WARNING, "Periodic work terminated with an error", error);
                // Putting a disposed EmptyDisposable back frees the slot, so the next schedule
                // call rebuilds the chain.
                subscription = io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE;
            },
            () -> subscription = io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE
        );
        completable.subscribe(observer);
        // The observer doubles as the Disposable handle. Disposing it stops the chain and lets the
        // guard admit a new one.
        subscription = observer;
    }

}

/*
 * Runs a background job every 30 seconds. Interval ticks come from the io scheduler and are handed
 * to the single scheduler, and each tick is mapped to a Completable by MappingCallbacks(this, 3).
 * The Completables run one after another, and the end of the stream goes to ActionCallbacks or
 * ErrorCallbacks. The composite subscription doubles as a running flag: schedule starts the
 * pipeline only while it is null and otherwise just logs.
 */
package app.dropped;

import actions.ActionCallbacks;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.internal.util.ErrorMode;

import errors.ErrorCallbacks;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import mapping.MappingCallbacks;

import io.reactivex.rxjava3.internal.operators.mixed.ObservableConcatMapCompletable;

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

public final class DroppedEventsScheduler {
    public final DroppedEventsStore droppedEvents;
    public final Logger2 logger;
    public final long periodSeconds;
    public CompositeDisposable subscription;

    public DroppedEventsScheduler(DroppedEventsStore droppedEvents, Logger2 logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.droppedEvents = droppedEvents;
        this.logger = logger;
        // The same value is used as both initial delay and period, so the first tick comes 30
        // seconds after schedule, not immediately.
        this.periodSeconds = 30;
    }

    public final void schedule() {
        if (this.subscription == null) {
            CompositeDisposable disposables = new CompositeDisposable();
            long period = this.periodSeconds;
            TimeUnit unit = TimeUnit.SECONDS;
            Observable periodic = Observable.interval(period, period, unit, Schedulers.io());
            Scheduler single = Schedulers.single();
            int bufferSize = Flowable.bufferSize();
            Objects.requireNonNull(single, "scheduler is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // Moving ticks onto the single scheduler means they are handled one at a time on one
            // thread.
            ObservableObserveOn observeOn = new ObservableObserveOn<>(periodic, single, false, bufferSize);
            MappingCallbacks mapper = new MappingCallbacks(this, 3);
            ObjectHelper.verifyPositive(2, "capacityHint");
            // With ErrorMode.IMMEDIATE, the first failing Completable ends the whole stream, which
            // stops all later ticks; 2 is the prefetch hint.
            Completable completion = new ObservableConcatMapCompletable<>(observeOn, mapper, ErrorMode.IMMEDIATE, 2);
            ActionCallbacks onComplete = new ActionCallbacks(this, 1);
            ErrorCallbacks onError = new ErrorCallbacks(this, 4);
            CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
            completion.subscribe(observer);
            // Keeping the observer in the composite means disposing the composite cancels the
            // interval.
            disposables.add(observer);
            this.subscription = disposables;
        } else {
            this.logger.print("Failed to call DroppedEventsSchedulerImpl.schedule(): not stopped yet ");
        }
    }
}

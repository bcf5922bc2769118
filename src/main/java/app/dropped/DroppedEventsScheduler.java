package app.dropped;

import actions.ActionCallbacks;

import disposables.DisposableSet;

import errorhandling.ErrorPolicy;

import errors.ErrorCallbacks;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import mapping.MappingCallbacks;

import mixedops.ConcatMapCompletion;

import app.rx.CompletableCallbackObserver;

import rx.core.BaseFlowable;
import reactive.Completion;
import reactive.Stream;

import scheduling.SchedulerPool;

import streamops.ObserveOnStream;

import threading.WorkScheduler;

import validation.Arguments;

/**
 * Persists dropped-event counts on a fixed timer until the subscription is disposed.
 */
public final class DroppedEventsScheduler {
    public final DroppedEventsStore droppedEvents;
    public final Logger2 logger;
    public final long periodSeconds;
    public DisposableSet subscription;

    public DroppedEventsScheduler(DroppedEventsStore droppedEvents, Logger2 logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.droppedEvents = droppedEvents;
        this.logger = logger;
        this.periodSeconds = 30;
    }

    public final void schedule() {
        // Only one schedule may be active at a time; a repeated call just logs and keeps the
        // existing subscription.
        if (this.subscription == null) {
            DisposableSet disposables = new DisposableSet(0);
            long period = this.periodSeconds;
            TimeUnit unit = TimeUnit.SECONDS;
            // Initial delay and period are both 30 s, so the first tick fires 30 s after
            // scheduling, not immediately.
            Stream periodic = Stream.periodic(period, period, SchedulerPool.IO);
            WorkScheduler single = SchedulerPool.SINGLE;
            int bufferSize = BaseFlowable.BUFFER_SIZE;
            Objects.requireNonNull(single, "scheduler is null");
            Arguments.requirePositive(bufferSize, "bufferSize");
            // Ticks are produced on the IO pool but handled on the single-thread scheduler, so
            // handling always happens on one thread.
            ObserveOnStream observeOn = new ObserveOnStream<>(periodic, single, bufferSize);
            // Kind 3 maps each tick to a completion, and these are concatenated so they run one
            // after another.
            MappingCallbacks mapper = new MappingCallbacks(this, 3);
            Arguments.requirePositive(2, "capacityHint");
            Completion completion = new ConcatMapCompletion<>(observeOn, mapper, ErrorPolicy.IMMEDIATE);
            ActionCallbacks onComplete = new ActionCallbacks(this, 1);
            ErrorCallbacks onError = new ErrorCallbacks(this, 4);
            CompletableCallbackObserver observer = new CompletableCallbackObserver(onError, onComplete);
            completion.subscribe(observer);
            disposables.add(observer);
            this.subscription = disposables;
        } else {
            this.logger.print("Failed to call DroppedEventsSchedulerImpl.schedule(): not stopped yet ");
        }
    }
}

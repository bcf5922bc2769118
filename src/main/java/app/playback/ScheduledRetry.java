package app.playback;

import app.dropped.CallbackHandler;
import app.logging2.Logger2;
import app.retry.RetryScheduler;
import gl.h_2;
import gl.k_2;
import il.d_2;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kl.c_2;
import rx.core.g_2;

public final class ScheduledRetry implements RetryScheduler {

    /**
     * Volatile so that writes from the observer's terminal callbacks are seen by later schedule()
     * calls.
     */
    public volatile wk.b_2 subscription;

    public final Logger2 scheduler;
    public final FlagSource flagSource;

    public int delaySeconds;

    public ScheduledRetry(Logger2 scheduler, FlagSource flagSource) {
        this.subscription = zk.b_2.INSTANCE;
        this.scheduler = scheduler;
        this.flagSource = flagSource;
        // Default tick period. It is read once per schedule() call, so a change only affects the
        // next subscription.
        this.delaySeconds = 30;
    }

    @Override
    public synchronized void schedule(Runnable runnable) {
        // Only one periodic subscription is active at a time.
        if (!subscription.isDisposed()) {
            // A call made while a subscription is active is ignored, and its runnable is never
            // run.
            return;
        }

        long period = delaySeconds;
        TimeUnit unit = TimeUnit.SECONDS;
        // The first argument is always 30, whatever delaySeconds holds. Only the second argument
        // follows delaySeconds.
        g_2 ticks = g_2.e(30L, period, pl.a_2.b);
        d_2 observeScheduler = pl.a_2.c;
        int bufferSize = vk.d_2.j;
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        al.b_2.i(bufferSize, "bufferSize");
        gl.g_2 observedTicks = new gl.g_2<>(ticks, observeScheduler, bufferSize);
        g_2 flags = flagSource.observeFlag();
        Boolean item = Boolean.FALSE;
        Objects.requireNonNull(flags);
        Objects.requireNonNull(item, "item is null");
        al.a_2.d_2 predicate = new al.a_2.d_2<>();
        h_2 filteredFlags = new h_2<>(flags, predicate);
        k_2 combined = new k_2<>(observedTicks, filteredFlags);
        gl.d_2 source = new gl.d_2<>(combined);
        CallbackHandler mapper = new CallbackHandler(runnable, 4);
        al.b_2.i(2, "capacityHint");
        vk.a_2 completable = new fl.d_2<>(source, mapper, c_2.IMMEDIATE);
        // An error or a completion puts back the constructor's initial value, so a later
        // schedule() can start again.
        cl.c_2 observer = new cl.c_2(
            error -> subscription = zk.b_2.INSTANCE,
            () -> subscription = zk.b_2.INSTANCE
        );
        completable.a(observer);
        // Storing the observer makes the guard above return early until a terminal callback resets
        // the field.
        subscription = observer;
    }

}

/*
 * Abstract middle stage of an Rx chain: it receives items from upstream and is itself handed to
 * downstream as observer, disposable and fusion queue. onSubscribe stores the upstream disposable,
 * keeps it as the queue when it supports fusion, then subscribes downstream. After that, dispose,
 * isDisposed, isEmpty and clear delegate to those stored references. The done flag keeps terminal
 * events one-shot.
 */
package app.rx;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import rx.core.ItemObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.QueueFuseable;

public abstract class BasicFuseableObserver<T, R> implements ItemObserver<T>, QueueDisposable<R> {
    public final ItemObserver<? super R> downstream;
    public Disposable upstream;
    public QueueDisposable<T> queue;
    public boolean done;
    public int sourceMode;
    public BasicFuseableObserver(ItemObserver<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        // Requires onSubscribe to have run first; before it, upstream is null.
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // validate accepts only the first Disposable; if upstream is already set, the newcomer is
        // disposed and the duplicate is reported instead of replacing it.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            if (d instanceof QueueDisposable) {
                queue = (QueueDisposable<T>) d;
            }
            // Downstream is subscribed last, after queue is set, so it can request fusion from
            // inside its own onSubscribe.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // An error after done goes to the global RxJava error handler, so a second terminal event
        // never reaches downstream.
        if (done) {
            RxJavaPlugins.onError(e);
        } else {
            done = true;
            downstream.onError(e);
        }
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;

            downstream.onComplete();
        }
    }

    // Asks the upstream queue for fusion unless bit 4 is set in the mode; returns the granted mode or 0
    public final int establishFusion(int mode) {
        QueueFuseable qs = queue;
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            // A granted mode is kept in sourceMode; a refusal (0) leaves the earlier value and is
            // still returned.
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean isEmpty() {
        // These require an upstream that was a QueueDisposable, since queue stays null otherwise.
        return queue.isEmpty();
    }

    @Override
    public final void clear() {
        queue.clear();
    }
}

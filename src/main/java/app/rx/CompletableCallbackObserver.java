/*
 * Terminal consumer for a completable-style source that passes the error or completion signal to
 * one of two callbacks. The AtomicReference it extends holds the upstream disposable. A terminal
 * signal or dispose() swaps in the DISPOSED marker, and isDisposed tests for that marker.
 */
package app.rx;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import rx.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableCallbackObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    public final Consumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;

    public CompletableCallbackObserver(Consumer<? super Throwable> onErrorAction, Action onCompleteAction) {
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce keeps only the first Disposable; a later one is disposed and reported rather
        // than stored.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onError(Throwable throwable) {
        // A throwing callback is not rethrown. Fatal errors escape through throwIfFatal, and the
        // others go to the global RxJava handler.
        try {
            this.onErrorAction.accept(throwable);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }

        // The marker is set after the callback, so isDisposed still reads false while the callback
        // runs. lazySet only replaces the reference and does not dispose the upstream.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onComplete() {
        try {
            this.onCompleteAction.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }

        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final boolean isDisposed() {
        return this.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}

package app.rx;

import app.cache.ExceptionUtils;
import plugins.ErrorHandler;
import rx.core.CompletableObserver;
import disposables.Disposable;
import functions.ThrowingAction;
import app.util.function.ThrowingConsumer;
import disposing.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the upstream Disposable itself, and DISPOSED marks it as terminated.
 */
public final class CompletableCallbackObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    public final ThrowingConsumer<? super Throwable> onErrorAction;
    public final ThrowingAction onCompleteAction;

    public CompletableCallbackObserver(ThrowingConsumer<? super Throwable> onErrorAction, ThrowingAction onCompleteAction) {
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only the first Disposable is stored.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onError(Throwable throwable) {
        // A failing callback is passed to checkFatal and then reported to ErrorHandler; it is
        // never rethrown to the source.
        try {
            this.onErrorAction.accept(throwable);
        } catch (Throwable e) {
            ExceptionUtils.checkFatal(e);
            ErrorHandler.report(e);
        }

        // Marked disposed only after the callback, so isDisposed is still false while the callback
        // runs.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onComplete() {
        try {
            this.onCompleteAction.run();
        } catch (Throwable e) {
            ExceptionUtils.checkFatal(e);
            ErrorHandler.report(e);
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

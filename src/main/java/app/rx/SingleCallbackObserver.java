package app.rx;

import app.cache.ExceptionUtils;
import plugins.ErrorHandler;
import rx.core.SingleObserver;
import disposables.Disposable;
import exceptions.CompositeException;
import app.util.function.ThrowingConsumer;
import disposing.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCallbackObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
    public final ThrowingConsumer<? super T> onSuccessAction;
    public final ThrowingConsumer<? super Throwable> onErrorAction;

    public SingleCallbackObserver(ThrowingConsumer<? super T> onSuccessAction, ThrowingConsumer<? super Throwable> onErrorAction) {
        this.onSuccessAction = onSuccessAction;
        this.onErrorAction = onErrorAction;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    /**
     * Marks itself disposed before the callback, so isDisposed is already true while the callback
     * runs.
     */
    @Override
    public final void onSuccess(T value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccessAction.accept(value);
        } catch (Throwable throwable) {
            ExceptionUtils.checkFatal(throwable);
            // A failure in the success callback is reported on its own.
            ErrorHandler.report(throwable);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorAction.accept(throwable);
        } catch (Throwable e2) {
            ExceptionUtils.checkFatal(e2);
            // The original error and the callback failure are reported together, so neither is
            // lost.
            ErrorHandler.report(new CompositeException(throwable, e2));
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}

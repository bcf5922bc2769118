/*
 * Consumer of a single-value source that passes the success value or the error to one of two
 * callbacks, and is also its own Disposable. The inherited reference holds the upstream disposable
 * until a signal or dispose() sets DISPOSED. Neither signal method checks isDisposed first, so
 * each delivers to its callback whatever the state.
 */
package app.rx;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import rx.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCallbackObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
    public final Consumer<? super T> onSuccessAction;
    public final Consumer<? super Throwable> onErrorAction;

    public SingleCallbackObserver(Consumer<? super T> onSuccessAction, Consumer<? super Throwable> onErrorAction) {
        this.onSuccessAction = onSuccessAction;
        this.onErrorAction = onErrorAction;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only the first Disposable is kept; a later one is disposed and reported.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onSuccess(T value) {
        // DISPOSED is set before the callback, the opposite of CompletableCallbackObserver's
        // order, so isDisposed already reads true inside the callback.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccessAction.accept(value);
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            RxJavaPlugins.onError(throwable);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorAction.accept(throwable);
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            // A throwing error callback is reported together with the original error as a
            // CompositeException, whereas a throwing success callback is reported on its own.
            RxJavaPlugins.onError(new CompositeException(throwable, e2));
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

/*
 * Observer that runs one callback per item and one on error, and is also the Disposable returned
 * to the caller. The constructor fixes the completion and subscription callbacks to library
 * no-ops. The inherited reference holds the upstream disposable until a terminal event or
 * dispose() replaces it with DISPOSED; after that, items are dropped and errors go to the global
 * handler.
 */
package app.rx;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import rx.core.ItemObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaObserver<T> extends AtomicReference<Disposable> implements ItemObserver<T>, Disposable {
    public final Consumer<? super T> onNextAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;
    public final Consumer<? super Disposable> onSubscribeAction;

    public LambdaObserver(Consumer<? super T> onNextAction, Consumer<? super Throwable> onErrorAction) {
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        // With these no-op defaults, completion and subscription only change state.
        this.onCompleteAction = Functions.EMPTY_ACTION;
        this.onSubscribeAction = Functions.emptyConsumer();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only the first subscription runs onSubscribeAction. If it throws, the upstream is
        // disposed and the failure is delivered through onError.
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                disposable.dispose();
                this.onError(e);
            }

        }
    }

    @Override
    public final void onNext(T value) {
        // Items that arrive after termination or dispose() are dropped without calling the
        // callback.
        if (!this.isDisposed()) {
            try {
                this.onNextAction.accept(value);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A throwing item callback cancels the upstream and is then passed to onError. The
                // reference still holds the upstream, not DISPOSED, so onError sees not-disposed
                // and runs the error callback.
                this.get().dispose();
                this.onError(e);
            }

        }
    }

    @Override
    public final void onError(Throwable throwable) {
        if (!this.isDisposed()) {
            // DISPOSED is set before the callback, so a re-entrant terminal call made from inside
            // the callback takes the disposed path.
            this.lazySet(DisposableHelper.DISPOSED);

            try {
                this.onErrorAction.accept(throwable);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // If the error callback itself throws, the original error and the new one are
                // reported together as a CompositeException.
                RxJavaPlugins.onError(new CompositeException(throwable, e));
            }
        } else {
            // Errors after termination or disposal are not lost; they go to the global handler.
            RxJavaPlugins.onError(throwable);
        }

    }

    @Override
    public final void onComplete() {
        if (!this.isDisposed()) {
            this.lazySet(DisposableHelper.DISPOSED);

            try {
                this.onCompleteAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }

        }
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

package app.rx;

import builtins.Functions;
import app.cache.ExceptionUtils;
import plugins.ErrorHandler;
import rx.core.ItemObserver;
import disposables.Disposable;
import exceptions.CompositeException;
import functions.ThrowingAction;
import app.util.function.ThrowingConsumer;
import disposing.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This constructor supplies empty completion and subscription actions.
 */
public final class LambdaObserver<T> extends AtomicReference<Disposable> implements ItemObserver<T>, Disposable {
    public final ThrowingConsumer<? super T> onNextAction;
    public final ThrowingConsumer<? super Throwable> onErrorAction;
    public final ThrowingAction onCompleteAction;
    public final ThrowingConsumer<? super Disposable> onSubscribeAction;

    public LambdaObserver(ThrowingConsumer<? super T> onNextAction, ThrowingConsumer<? super Throwable> onErrorAction) {
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = Functions.EMPTY_ACTION;
        this.onSubscribeAction = Functions.EMPTY_CONSUMER;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only the first Disposable is kept. If the subscribe action fails, upstream is disposed
        // and the error is routed to onError.
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable e) {
                ExceptionUtils.checkFatal(e);
                disposable.dispose();
                this.onError(e);
            }

        }
    }

    @Override
    public final void onNext(T value) {
        // Values are ignored once disposed or terminated.
        if (!this.isDisposed()) {
            try {
                this.onNextAction.accept(value);
            } catch (Throwable e) {
                ExceptionUtils.checkFatal(e);
                // Upstream must be disposed before onError overwrites the reference with DISPOSED;
                // otherwise the upstream could no longer be reached.
                this.get().dispose();
                this.onError(e);
            }

        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // An error after termination or disposal goes to ErrorHandler instead of the callback.
        if (!this.isDisposed()) {
            // Set before the callback, so any re-entrant terminal events are dropped or reported.
            this.lazySet(DisposableHelper.DISPOSED);

            try {
                this.onErrorAction.accept(throwable);
            } catch (Throwable e) {
                ExceptionUtils.checkFatal(e);
                // The original error and the callback failure are reported together.
                ErrorHandler.report(new CompositeException(throwable, e));
            }
        } else {
            ErrorHandler.report(throwable);
        }

    }

    @Override
    public final void onComplete() {
        // A completion after disposal is silently dropped.
        if (!this.isDisposed()) {
            this.lazySet(DisposableHelper.DISPOSED);

            try {
                this.onCompleteAction.run();
            } catch (Throwable e) {
                ExceptionUtils.checkFatal(e);
                ErrorHandler.report(e);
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

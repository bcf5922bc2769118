/*
 * Callbacks for a multi-item source: onNext per item, plus completion, error and subscription
 * signals.
 */
package rx.core;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ItemObserver<T> {
    void onComplete();

    void onError(Throwable error);

    void onNext(T value);

    void onSubscribe(Disposable disposable);
}

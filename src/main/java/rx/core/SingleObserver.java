/*
 * Callbacks for a source that yields one value through onSuccess or fails through onError.
 */
package rx.core;

import io.reactivex.rxjava3.disposables.Disposable;

public interface SingleObserver<T> {
    void onError(Throwable error);

    void onSubscribe(Disposable disposable);

    void onSuccess(T value);
}

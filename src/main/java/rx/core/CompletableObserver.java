/*
 * Callbacks for a source that ends with completion or an error and emits no items.
 */
package rx.core;

import io.reactivex.rxjava3.disposables.Disposable;

public interface CompletableObserver {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(Disposable disposable);
}

package rx.core;

import rx.disposables.Disposable;

/**
 * Observer for a source that signals completion or an error, without items.
 */
public interface CompletableObserver {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(Disposable disposable);
}

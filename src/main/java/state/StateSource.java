/*
 * Contract for any type that exposes its state of type T as an RxJava Observable.
 */
package state;

import io.reactivex.rxjava3.core.Observable;

public interface StateSource<T> {
    Observable<T> getState();
}

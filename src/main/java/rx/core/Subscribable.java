/*
 * Source that delivers items to an ItemObserver when subscribed.
 */
package rx.core;

@FunctionalInterface
public interface Subscribable<T> {
  void subscribe(ItemObserver<? super T> itemObserver);
}

/*
 * Callback contract with start, complete and dispose notifications and no item or error callbacks.
 */
package rx.core;

public interface ActionObserver<T> {
  void onDispose();

  void onStart();

  void onComplete();
}

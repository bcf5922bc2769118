/*
 * Base CompletableSource whose subscribe rejects a null observer, then delegates to the subclass's
 * subscribeActual.
 */
package rx.core;

import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.Objects;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class ObservableSourceBase implements CompletableSource {

  public abstract void subscribeActual(CompletableObserver completableObserver);

  @Override
  public final void subscribe(CompletableObserver observer) {
    Objects.requireNonNull(observer, "observer is null");
    try {
      subscribeActual(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable error) {
      Exceptions.throwIfFatal(error);
      RxJavaPlugins.onError(error);
      NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
      nullPointerException.initCause(error);
      throw nullPointerException;
    }
  }
}

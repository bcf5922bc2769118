/*
 * Base for flowable sources whose subscribe delegates to the subclass's subscribeActual. Buffer
 * size comes from the rx3.buffer-size system property, defaulting to 128, and is at least 1.
 */
package rx.core;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

public abstract class BaseFlowable<T> {
  public static final int bufferSize = Math.max(1, Integer.getInteger("rx3.buffer-size", 128).intValue());

  public abstract void subscribeActual(Subscriber<? super T> subscriber);

  public final void subscribe(FlowableSubscriber<? super T> flowableSubscriber) {
    try {
      subscribeActual(flowableSubscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable error) {
      Exceptions.throwIfFatal(error);
      RxJavaPlugins.onError(error);
      NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      nullPointerException.initCause(error);
      throw nullPointerException;
    }
  }
}

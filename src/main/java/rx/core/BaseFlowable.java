package rx.core;

import app.cache.ExceptionUtils;

import rx.plugins.RxPlugins;
import rx.streams.Subscriber;

public abstract class BaseFlowable<T> {
  /**
   * Read from the rx3.buffer-size system property, default 128. Zero or negative values become 1.
   */
  public static final int bufferSize = Math.max(1, Integer.getInteger("rx3.buffer-size", 128).intValue());

  public abstract void subscribeActual(Subscriber<? super T> subscriber);

  public final void subscribe(FlowableSubscriber<? super T> flowableSubscriber) {
    try {
      subscribeActual(flowableSubscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable error) {
      ExceptionUtils.report(error);
      RxPlugins.onError(error);
      NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      nullPointerException.initCause(error);
      throw nullPointerException;
    }
  }
}

package rx.core;

import rx.streams.Subscriber;
import rx.streams.Subscription;

/**
 * Adds nothing to Subscriber except redeclaring onSubscribe with its Subscription.
 */
public interface FlowableSubscriber<T> extends Subscriber<T> {
    @Override
    void onSubscribe(Subscription subscription);
}

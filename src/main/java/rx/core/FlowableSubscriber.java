/*
 * Reactive Streams Subscriber that redeclares onSubscribe; BaseFlowable.subscribe accepts this
 * type.
 */
package rx.core;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface FlowableSubscriber<T> extends Subscriber<T> {
    @Override
    void onSubscribe(Subscription subscription);
}

/*
 * Base for single-value fusion queues whose inherited AtomicInteger holds subclass state. Both
 * offer overloads throw UnsupportedOperationException.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.operators.QueueDisposable;

public abstract class AtomicQueueBase<T> extends AtomicInteger implements QueueDisposable<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T value, T value2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}

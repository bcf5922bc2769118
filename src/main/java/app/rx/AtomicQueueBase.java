package app.rx;

import java.util.concurrent.atomic.AtomicInteger;

import fusion.FuseableQueue;

/**
 * The AtomicInteger value holds the subclass's state. offer always throws.
 */
public abstract class AtomicQueueBase<T> extends AtomicInteger implements FuseableQueue<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}

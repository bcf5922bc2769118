/*
 * Fusion queue that holds at most one value for a downstream observer and keeps its lifecycle in
 * the inherited integer. Only poll hands out the value, and only while the state is 16.
 */
package app.rx;

import rx.core.ItemObserver;

// State values: 4 disposed, 8 fused, 16 holding a value, 32 consumed or cleared
public class SingleItemQueue<T> extends AtomicQueueBase<T> {
    public final ItemObserver<? super T> downstream;

    public SingleItemQueue(ItemObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    public T value;

    @Override
    public final int requestFusion(int mode) {
        // Only the mode-2 bit is honoured. For example, requestFusion(3) sets state 8 and returns
        // 2, while requestFusion(1) returns 0 and leaves the state unchanged.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    @Override
    public final void dispose() {
        // Drops a held value; the state becomes 4.
        lazySet(4);
        value = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final T poll() {
        // Any state other than 16 yields null. Moving to 32 and clearing the field makes a second
        // poll return null too.
        if (get() == 16) {
            T v = value;
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }
}

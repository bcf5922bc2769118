/*
 * Forwards a value to the wrapped observer only if the event's pending flag was set, clearing that
 * flag atomically, so each set value reaches one observer once.
 */
package app.share;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent liveEvent;
    public final Observer observer;

    @Override
    public final void onChanged(Object value) {
        if (this.liveEvent.pending.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }

    public SingleEventObserver(SingleLiveEvent liveEvent, Observer observer) {
        super();
        this.liveEvent = liveEvent;
        this.observer = observer;
    }
}

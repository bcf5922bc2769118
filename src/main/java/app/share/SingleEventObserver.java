package app.share;

import androidx.lifecycle.y_2;

public final class SingleEventObserver implements y_2 {
    public final SingleLiveEvent liveEvent;
    public final y_2 observer;

    @Override
    public final void a(Object value) {
        // Clears the pending flag atomically, so each value set through j reaches only the first
        // observer that claims it.
        if (this.liveEvent.pending.compareAndSet(true, false)) {
            this.observer.a(value);
        }
    }

    public SingleEventObserver(SingleLiveEvent liveEvent, y_2 observer) {
        super();
        this.liveEvent = liveEvent;
        this.observer = observer;
    }
}

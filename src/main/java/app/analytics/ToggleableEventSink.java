/*
 * Forwards messages to the next sink only while tracking is enabled; tracking events switch the
 * flag.
 */
package app.analytics;

import com.heapanalytics.android.internal.EventProtos$Message;

import heap.Event;
import heap.EventHandler;
import heap.MessageSink;

  public final class ToggleableEventSink implements MessageSink, EventHandler {

    public MessageSink next;
    /**
     * Volatile so a change from onTrackingStateChanged on another thread is seen by send; other
     * event types leave it unchanged.
     */
    public volatile boolean enabled = true;

    public ToggleableEventSink(MessageSink next) {
      this.next = next;
    }

    @Override public void onTrackingStateChanged(Event e) {
      switch (e.type) {
        case TRACKING_ENABLED: enabled = true; break;
        case TRACKING_DISABLED: enabled = false; break;
      }
    }

    @Override public synchronized void send(EventProtos$Message message) {
      if (enabled) {
        next.send(message);
      }
    }

    @Override public synchronized void close() {
      if (next != null) {
        next.close();
      }
    }
  }

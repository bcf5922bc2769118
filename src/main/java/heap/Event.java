/*
 * An event carries a type and an optional payload; each EventType constant keeps its own handler
 * list, shared by every event of that type, which dispatch walks.
 */
package heap;

import java.util.ArrayList;
import java.util.List;

public final class Event {
  public enum EventType {
    ACTIVITY_CREATED,
    ACTIVITY_STARTED,
    ACTIVITY_RESUMED,
    ACTIVITY_PAUSED,
    ACTIVITY_STOPPED,
    ACTIVITY_DESTROYED,
    CONFIGURATION_CHANGE_STARTED,
    INIT_COMPLETED,
    APP_FOREGROUNDED,
    APP_BACKGROUNDED,
    ACTIVITY_TRANSITION_STARTED,
    ACTIVITY_TRANSITION_COMPLETED,
    ALERT_DIALOG_NEG_BUTTON_SELECTED,
    ALERT_DIALOG_POS_BUTTON_SELECTED,
    FRAGMENT_TRANSITION_COMPLETED,
    TRACKING_ENABLED,
    TRACKING_DISABLED;

    public static void clearAllSubscribers() {
      EventType[] types = values();
      int len = types.length;

      for(int i = 0; i < len; ++i) {
        EventType type = types[i];
        type.clearSubscribers();
      }
    }

    public void addSubscriber(EventHandler handler) {
      // Duplicates are kept, so a handler added twice runs twice per event.
      subscribers.add(handler);
    }

    public List<EventHandler> subscribers() {
      // Returns the live list, not a copy.
      return subscribers;
    }

    private void clearSubscribers() {
      subscribers.clear();
    }

    public List<EventHandler> subscribers = new ArrayList<EventHandler>();
  }

  public Event(EventType type) {
    this.type = type;
    // Payload starts null; senders set it after construction.
    this.payload = null;
  }

  public final EventType type;
  public Object payload;
}

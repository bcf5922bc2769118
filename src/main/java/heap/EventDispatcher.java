/*
 * The default dispatch runs every handler registered for the event's type, in the order they were
 * added.
 */
package heap;

import java.util.Iterator;
import java.util.List;

public interface EventDispatcher {
  default void dispatch(Event event) {
    List<EventHandler> subscribers = event.type.subscribers();

    for(Iterator iterator = subscribers.iterator(); iterator.hasNext(); ((EventHandler) iterator.next()).onEvent(event)) {
    }
  }
}

package app.events;

import streams.ValueStream;

/**
 * Implemented by entities that expose the owner of their event.
 */
public interface EventOwnerProvider {

    /**
     * The owner comes back as a ValueStream of strings, not a plain String.
     */
    ValueStream<String> getEventOwner();
}

/*
 * Abstracts a store of outgoing events that can be listed, uploaded through its uploader and
 * deleted by id.
 */
package com.spotify.eventsender.eventsender;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public interface EventsStore {

    List<OutgoingEvent> get();

    EventsUploader getUploader();

    void deleteEvents(Set<Long> deletableIds);

    interface EventsUploader {
        EventsResponse upload(List<OutgoingEvent> events) throws IOException;
    }
}

/*
 * Serves outgoing events from an event storage. get reads every stored event, logs how many there
 * are and their ids, then converts each one to an outgoing event. The uploader is returned exactly
 * as given, and deletion passes the ids straight to the storage.
 */
package com.spotify.eventsender.eventsender;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import eventstore.EventStorage;
import logging.Logger2;

public final class NonAuthenticatedEventsStore implements EventsStore
{
    public final EventStorage eventStore;
    public final AblyChannelManager eventFilter;
    public final EventsUploader uploader;
    public final Logger2 logger;

    public NonAuthenticatedEventsStore(EventStorage eventStore, AblyChannelManager eventFilter, EventsUploader uploader, Logger2 logger) {
        this.eventStore = eventStore;
        this.eventFilter = eventFilter;
        this.uploader = uploader;
        this.logger = logger;
    }

    @Override
    public List<OutgoingEvent> get() {
        final List events = this.eventStore.getAll();
        // An empty storage logs nothing and returns an immutable empty list.
        if(events.size() > 0) {
            // The ids are pulled out with EVENT_ID_MAPPER only for this log line.
            logger.print(events.size() + " Non authenticated events to be sent to server: " + new sb.c_2().a(tb.k_2.b(events).f(EventFragmentMapper.EVENT_ID_MAPPER)));
            // Each stored event is converted by an event mapper built from the filter and kind 1.
            return tb.k_2.b(events).f(new EventMapper(eventFilter, 1)).d();
        }
        return Collections.emptyList();
    }

    @Override
    public EventsUploader getUploader() {
        return uploader;
    }

    @Override
    public void deleteEvents(Set<Long> deletableIds) {
        this.eventStore.delete(deletableIds);
    }
}

/*
 * Remembers the stats events, rate-limited counts and dropped-event tallies from earlier reports,
 * and checks whether newer reports still hold every remembered key. rememberEvents only adds or
 * overwrites entries and never removes any, so keys pile up across calls. matchesLastEvents
 * compares keys only, never counts or stats contents.
 */
package com.spotify.eventsender.eventsender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.DroppedEvent;
import eventstore.StatsEvent;
import kotlin.jvm.internal.Intrinsics;

public final class SentEventsSnapshot implements SnapshotState {

    /**
     * Keyed by appStatsId, so a later event with the same id replaces the earlier one.
     */
    public final LinkedHashMap<String, StatsEvent> statsEvents = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> rateLimitedCounts = new LinkedHashMap<>();
    public final LinkedHashMap<String, SentEventsSnapshot.Entry> droppedEvents = new LinkedHashMap<>();

    public final String dropKey(DroppedEvent event) {
        // Name and type are joined with an underscore; for example, name click and type ui give
        // click_ui.
        return event.name + "_" + event.type;
    }

    // True when nothing was remembered yet but new stats arrived, or when every remembered
    // stats event, rate-limited event and dropped event is still present in the last reports.
    public final boolean matchesLastEvents(
        List<StatsEvent> lastStatsEvents,
        Map<String, Integer> lastRateLimitedEvents,
        List<DroppedEvent> lastDroppedEvents
    ) {
        Intrinsics.checkNotNullParameter(lastStatsEvents, "lastStatsEvents");
        Intrinsics.checkNotNullParameter(lastRateLimitedEvents, "lastRateLimitedEvents");
        Intrinsics.checkNotNullParameter(lastDroppedEvents, "lastDroppedEvents");
        boolean empty = statsEvents.isEmpty();
        boolean matches = true;
        // If stats are remembered but the last report has none, or neither side has any, the code
        // falls through to matches = false.
        if (!empty || lastStatsEvents.isEmpty()) {
            if (!lastStatsEvents.isEmpty()) {
                ArrayList<String> statsIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lastStatsEvents, 10));
                Iterator<StatsEvent> statsIterator = lastStatsEvents.iterator();
                while (statsIterator.hasNext()) {
                    statsIds.add(statsIterator.next().appStatsId);
                }
                // Extra keys in the last reports are allowed. For example, remembered ids {a}
                // against last ids {a, b} pass, while remembered {a, c} fail.
                if (kotlin.collections.CollectionsKt.toSet(statsIds).containsAll(statsEvents.keySet())
                    && lastRateLimitedEvents.keySet().containsAll(rateLimitedCounts.keySet())) {
                    ArrayList<String> dropKeys = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lastDroppedEvents, 10));
                    Iterator<DroppedEvent> droppedIterator = lastDroppedEvents.iterator();
                    while (droppedIterator.hasNext()) {
                        dropKeys.add(dropKey(droppedIterator.next()));
                    }
                    // All three key checks must pass before true is returned; failing any of them
                    // reaches the false assignment below.
                    if (kotlin.collections.CollectionsKt.toSet(dropKeys).containsAll(droppedEvents.keySet())) {
                        return matches;
                    }
                }
            }
            matches = false;
        }
        return matches;
    }

    public final void rememberEvents(
        List<StatsEvent> lastStatsEvents,
        Map<String, Integer> lastRateLimitedEvents,
        List<DroppedEvent> lastDroppedEvents
    ) {
        for (StatsEvent statsEvent : lastStatsEvents) {
            statsEvents.put(statsEvent.appStatsId, statsEvent);
        }
        for (Map.Entry<String, Integer> entry : lastRateLimitedEvents.entrySet()) {
            String key = entry.getKey();
            int intValue = ((Number) entry.getValue()).intValue();
            rateLimitedCounts.put(key, intValue);
        }
        for (DroppedEvent droppedEvent : lastDroppedEvents) {
            // Only the accepted and rejected counts are kept. A later drop with the same name and
            // type replaces the earlier tally instead of adding to it.
            droppedEvents.put(dropKey(droppedEvent), new Entry(droppedEvent.accepted, droppedEvent.rejected));
        }
    }

    /**
     * Immutable pair of accepted and rejected counts for one dropped-event key.
     */
    public static final class Entry {

        public final int accepted;
        public final int rejected;

        public Entry(int accepted, int rejected) {
            this.accepted = accepted;
            this.rejected = rejected;
        }
    }
}

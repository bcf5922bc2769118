/*
 * Result of an upload: whether the sender should back off, and which indices may be deleted.
 * Equality, hash and text form all come from both fields.
 */
package com.spotify.eventsender.eventsender;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class EventsResponse {

    public final boolean shouldBackoff;
    public final Set<Integer> deletableIndices;

    public EventsResponse(boolean shouldBackoff, Set<Integer> deletableIndices) {
        this.shouldBackoff = shouldBackoff;
        this.deletableIndices = deletableIndices;
    }

    // Bits of i select which arguments take their default values.
    public EventsResponse(boolean shouldBackoff, int i) {
        if((i & 1) != 0) {
            shouldBackoff = false;
        }
        // This constructor can only supply the set's default, so callers must set bit 2; otherwise
        // the set stays null and the check below throws.
        java.util.Set deletableIndices = null;
        if((i & 2) != 0) {
            deletableIndices = kotlin.collections.SetsKt.emptySet();
        }
        Intrinsics.checkNotNullParameter(deletableIndices, "deletableIndices");
        this.shouldBackoff = shouldBackoff;
        this.deletableIndices = deletableIndices;
    }

    public EventsResponse() {
        // Mask 3 sets both bits, giving shouldBackoff false and an empty set.
        this(false, 3);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(!(obj instanceof EventsResponse)) {
            return false;
        }
        EventsResponse other = (EventsResponse) obj;
        if(shouldBackoff != other.shouldBackoff) {
            return false;
        }
        if(!Intrinsics.areEqual(deletableIndices, other.deletableIndices)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "EventsResponse(shouldBackoff=" + shouldBackoff + ", deletableIndices=" + deletableIndices + ')';
    }

    @Override
    public int hashCode() {
        boolean backoff = shouldBackoff;
        // The boolean counts as 1 or 0, so true with an empty set hashes to 0 + 1 * 31 = 31.
        int hashCode = backoff ? 1 : 0;
        if(backoff) hashCode = 1;
        return deletableIndices.hashCode() + hashCode * 31;
    }
}

/*
 * Holds an event's name, payload bytes, optional owner override and authenticated flag, and gives
 * it value equality, hashing and text.
 */
package com.spotify.eventsender.eventsender

class PendingEvent constructor(internal val eventName: String, internal val payload: ByteArray, internal val overrideOwner: String?, internal val authenticated: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PendingEvent

        if (eventName != other.eventName) return false
        // The payload is compared by content, so equal bytes held in separate arrays still match;
        // `!=` on arrays would compare references.
        if (!payload.contentEquals(other.payload)) return false
        // The nullable-receiver `equals` treats two null owners as equal and null against non-null
        // as different.
        if (!overrideOwner.equals(other.overrideOwner, ignoreCase = false)) return false
        if (authenticated != other.authenticated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        // Hashing the bytes by content keeps `hashCode` consistent with `equals`; a null owner
        // contributes 0.
        result = 31 * result + payload.contentHashCode()
        result = 31 * result + (overrideOwner?.hashCode() ?: 0)
        result = 31 * result + authenticated.hashCode()
        return result
    }

    override fun toString(): String {
        return "PendingEvent(eventName=$eventName, payload=${payload.contentToString()}, overrideOwner=$overrideOwner, authenticated=$authenticated)"
    }

}

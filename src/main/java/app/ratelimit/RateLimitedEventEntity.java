/*
 * Value object for one stored row: event name, count and timestamp, with equality and hashing over
 * all three fields.
 */
package app.ratelimit;

import androidx.appcompat.widget.z_2;

import util.ButtonSizeHelper;
import kotlin.jvm.internal.Intrinsics;


public final class RateLimitedEventEntity {
    public String eventName;
    public int count;
    public long timestamp;

    public RateLimitedEventEntity(String eventName, int count, long timestamp) {
        // A null name throws here, so no entity ever holds a null eventName.
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        this.eventName = eventName;
        this.count = count;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "RateLimitedEventEntity(eventName=" + this.eventName + ", count=" + this.count + ", timestamp=" + this.timestamp + ')';
    }

    @Override
    public int hashCode() {
        // Combines count and the name's hash through z_2.a, then adds the timestamp's hash,
        // matching the fields that equals compares.
        return z_2.a(this.count, this.eventName.hashCode() * 31, 31) + Long.hashCode(this.timestamp);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateLimitedEventEntity)) {
            return false;
        }
        RateLimitedEventEntity rateLimitedEventEntity = (RateLimitedEventEntity) other;
        return Intrinsics.areEqual(this.eventName, rateLimitedEventEntity.eventName) && this.count == rateLimitedEventEntity.count && this.timestamp == rateLimitedEventEntity.timestamp;
    }

    /**
     * Defaults to an empty name, a zero count and ButtonSizeHelper.now().
     */
    public RateLimitedEventEntity() {
        this("", 0, ButtonSizeHelper.now());
    }
}

/*
 * Holds the reusable UPDATE whose three placeholders are count, timestamp and eventName, in that
 * order; updateEntry binds them by those positions.
 */
package app.ratelimit;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class RateLimitedEventUpdateAdapter extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "\n            UPDATE RateLimitedEvents\n            SET count = ?,\n            timestamp = ?\n            WHERE eventName = ?\n        ";
    }

    public RateLimitedEventUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}

/*
 * Binds an entity into the INSERT OR REPLACE statement that insertEntry runs, so a row that
 * conflicts on a unique key is replaced instead of failing.
 */
package app.ratelimit;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class RateLimitedEventInsertionAdapter extends EntityInsertionAdapter<RateLimitedEventEntity> {
    @Override
    public void bind(SupportSQLiteStatement stmt, RateLimitedEventEntity value) {
        // Bind positions follow the column list: 1 eventName, 2 count, 3 timestamp.
        String str = value.eventName;
        if (str == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, str);
        }
        stmt.bindLong(2, value.count);
        stmt.bindLong(3, value.timestamp);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `RateLimitedEvents` (`eventName`,`count`,`timestamp`) VALUES (?,?,?)";
    }

    public RateLimitedEventInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}

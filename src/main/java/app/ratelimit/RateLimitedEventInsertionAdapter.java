package app.ratelimit;

import b3.f_2;

import room.coroutines.o_2;
import room.coroutines.y_2;

/**
 * Binds an entity's fields to the INSERT below. Bind indices 1 to 3 must follow the column list
 * order.
 */
public final class RateLimitedEventInsertionAdapter extends o_2<RateLimitedEventEntity> {
    @Override
    public void d(f_2 stmt, RateLimitedEventEntity value) {
        String str = value.eventName;
        if (str == null) {
            stmt.E0(1);
        } else {
            stmt.z(1, str);
        }
        stmt.Z(2, value.count);
        stmt.Z(3, value.timestamp);
    }

    @Override
    public String b() {
        // OR REPLACE makes a row that conflicts on a unique constraint overwrite the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `RateLimitedEvents` (`eventName`,`count`,`timestamp`) VALUES (?,?,?)";
    }

    public RateLimitedEventInsertionAdapter(y_2 database) {
        super(database);
    }
}

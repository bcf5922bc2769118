package app.ratelimit;

import room.coroutines.c0_2;
import room.coroutines.y_2;

public final class RateLimitedEventUpdateAdapter extends c0_2 {
    @Override
    public String b() {
        // Placeholders are count, timestamp, then eventName. updateEntry binds indices 1, 2 and 3
        // in that order.
        return "\n            UPDATE RateLimitedEvents\n            SET count = ?,\n            timestamp = ?\n            WHERE eventName = ?\n        ";
    }

    public RateLimitedEventUpdateAdapter(y_2 database) {
        super(database);
    }
}

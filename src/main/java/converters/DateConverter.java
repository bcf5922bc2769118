/*
 * Converts between Date objects and epoch-millisecond Long values in both directions, passing null
 * through as null. It also builds a Moshi instance with the custom date adapter registered when
 * constructed.
 */
package converters;

import java.util.Date;

import io.lordarel.disco.data.CustomDateAdapter;

import com.squareup.moshi.Moshi;

public final class DateConverter {
    public final Moshi moshi;

    public DateConverter() {
        Moshi.Builder builder = new Moshi.Builder();
        CustomDateAdapter equals = new CustomDateAdapter();
        builder.add(equals);
        this.moshi = builder.build();
    }

    public final Long dateToMillis(Date date) {
        // A null date yields null rather than 0L, so a missing date stays distinct from the epoch.
        return date != null ? Long.valueOf(date.getTime()) : null;
    }

    public final Date millisToDate(Long millis) {
        return millis == null ? null : new Date(millis.longValue());
    }
}

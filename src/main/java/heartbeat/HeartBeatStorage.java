/*
 * Keeps the time of the last heartbeat for each tag in private shared preferences and reports
 * whether a new heartbeat falls on a different day.
 */
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class HeartBeatStorage {

    /**
     * Two times count as the same day when their day, month, year and zone text match.
     * SimpleDateFormat is not thread-safe, and here it is only used under the instance lock.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");
    public static HeartBeatStorage instance = null;
    public final SharedPreferences preferences;

    public HeartBeatStorage(Context context) {
        this.preferences = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
    }

    public final synchronized boolean recordHeartBeat(String tag, long now) {
        if (preferences.contains(tag)) {
            long lastTimestamp = preferences.getLong(tag, -1);
            Date lastHeartBeatDate = new Date(lastTimestamp);
            Date currentHeartBeatDate = new Date(now);
            // Example: a last stamp at 23:00 and now at 01:00 the next day format differently, so
            // now is stored and true is returned. Two times on the same date return false and keep
            // the older stamp.
            if (DATE_FORMAT.format(lastHeartBeatDate)
                    .equals(DATE_FORMAT.format(currentHeartBeatDate))) {
                return false;
            }
            preferences.edit().putLong(tag, now).apply();
            return true;
        }
        preferences.edit().putLong(tag, now).apply();
        return true;
    }
}

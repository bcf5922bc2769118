package dates

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Dates as the screens show them: date and time in the device's short style and zone.
 */
object DateFormatter {
    @JvmStatic
    fun format(date: Date): String =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(date)

    /**
     * How long ago [date] was, in whole minutes under an hour, whole hours under a day, else whole
     * days, each written by its formatter.
     */
    @JvmStatic
    fun formatTimeAgo(
        date: Date,
        minutes: (Long) -> String,
        hours: (Long) -> String,
        days: (Long) -> String,
    ): String {
        val elapsed = System.currentTimeMillis() - date.time
        return when {
            elapsed < TimeUnit.HOURS.toMillis(1) -> minutes(TimeUnit.MILLISECONDS.toMinutes(elapsed))
            elapsed < TimeUnit.DAYS.toMillis(1) -> hours(TimeUnit.MILLISECONDS.toHours(elapsed))
            else -> days(TimeUnit.MILLISECONDS.toDays(elapsed))
        }
    }
}

/**
 * This date in UTC in the form the notification settings carry their mute end
 * ("yyyy-MM-dd'T'HH:mm:ss.SSS").
 */
fun Date.format(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("GMT") }
        .format(this)

package dates

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the screens show them: date and time in the device's short style and zone.
 */
object DateFormatter {
    @JvmStatic
    fun format(date: Date): String =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(date)
}

/**
 * This date in UTC in the form the notification settings carry their mute end
 * ("yyyy-MM-dd'T'HH:mm:ss.SSS").
 */
fun Date.format(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("GMT") }
        .format(this)

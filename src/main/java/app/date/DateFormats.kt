package app.date

import android.text.format.DateUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day of [date], medium style ("Jan 12, 2023"). */
fun formatDate(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)

/** The weekday of [date], abbreviated ("Thu"). */
fun formatDayName(date: Date): String = SimpleDateFormat("EEE", Locale.getDefault()).format(date)

/** The day of the month with the month ("12 Jan"). */
fun formatDayOfMonth(date: Date): String = SimpleDateFormat("d MMM", Locale.getDefault()).format(date)

/** The time of [date], short style ("7:30 PM"). */
fun formatTime(date: Date): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)

/** The hour of [date] without minutes ("7 PM"). */
fun formatTimeOfDay(date: Date): String = SimpleDateFormat("h a", Locale.getDefault()).format(date)

/**
 * When [date] falls: only its time if that is today and [abbreviateOnSameDay], else the weekday
 * and the time.
 */
fun formatTimeRange(date: Date, abbreviateOnSameDay: Boolean): String =
    if (abbreviateOnSameDay && DateUtils.isToday(date.time)) formatTime(date)
    else "${formatDayName(date)} ${formatTime(date)}"

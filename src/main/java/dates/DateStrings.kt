package dates

import java.text.DateFormat
import java.util.Date

/** The day of [date] in the given [java.text.DateFormat] style (1 is LONG). */
fun formatDate(date: Date, style: Int): String = DateFormat.getDateInstance(style).format(date)

/** The time of day of [date], short style. */
fun formatTime(date: Date): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)

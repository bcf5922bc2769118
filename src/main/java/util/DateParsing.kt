package util

import java.time.Instant
import java.util.Date

/**
 * The instant an ISO-8601 UTC date-time from the API names ("2023-01-12T19:30:00.000Z"), as a Date.
 */
fun String.parseDate(): Date = Date.from(Instant.parse(this))

package io.lordarel.disco.data

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads and writes Date values as JSON strings, with minute precision.
 */
class CustomDateAdapter : JsonAdapter<Date>() {
    /**
     * One formatter, kept for the adapter's life, in the device locale and time zone. parse()
     * ignores trailing text, so "2021-03-04T15:30:45Z" reads as 15:30 local time, dropping seconds
     * and the zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())

    @FromJson
    override fun fromJson(reader: JsonReader): Date? {
        // A null token is read as null; nextString would throw on it and leave it unread.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // A non-string token or a string in another format fails the parse with its place.
        return try {
            val reflectionDate = reader.nextString()
            synchronized(dateFormat) { dateFormat.parse(reflectionDate) }
        } catch (exception: ParseException) {
            throw JsonDataException("Expected a date at ${reader.path}", exception)
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        value?.let {
            val parsedDateString = synchronized(dateFormat) { dateFormat.format(it) }
            writer.value(parsedDateString)
        }
    }
}

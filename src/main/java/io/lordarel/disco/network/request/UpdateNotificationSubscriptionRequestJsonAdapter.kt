/*
 * Maps UpdateNotificationSubscriptionRequest to and from a JSON object with two required string
 * keys, type and frequency. fromJson collects both in locals and ignores unknown keys. It builds
 * the request only once the object is closed and both keys were seen. toJson writes type, then
 * frequency, and one string adapter handles both keys.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateNotificationSubscriptionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateNotificationSubscriptionRequest>() {
    private val options = JsonReader.Options.of("type", "frequency")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    override fun fromJson(reader: JsonReader): UpdateNotificationSubscriptionRequest {
        var type: String? = null
        var frequency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // A present key must yield a string; a null result stops parsing here with an
                    // unexpected-null error for that key, before the rest of the object is read.
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    frequency = stringAdapter.fromJson(reader)
                    if (frequency == null) throw Util.unexpectedNull("frequency", "frequency", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input fails here instead. With {"type":"x"}, the check on type
        // passes and frequency raises the missing-property error.
        if (type == null) throw Util.missingProperty("type", "type", reader)
        if (frequency == null) throw Util.missingProperty("frequency", "frequency", reader)
        return UpdateNotificationSubscriptionRequest(type, frequency)
    }

    override fun toJson(writer: JsonWriter, request: UpdateNotificationSubscriptionRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, request.type)
        writer.name("frequency")
        stringAdapter.toJson(writer, request.frequency)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateNotificationSubscriptionRequest)"
}

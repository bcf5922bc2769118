/*
 * Maps UpdateUserSubscriptionRequest to and from a JSON object with one required string key,
 * frequency. fromJson skips every other key, fails on a null or absent frequency and returns the
 * request once the object is closed. toJson writes only frequency.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("unused")
class UpdateUserSubscriptionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserSubscriptionRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("frequency")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "frequency")

    override fun fromJson(reader: JsonReader): UpdateUserSubscriptionRequest {
        reader.beginObject()
        var frequency: String? = null
        while (reader.hasNext()) {
            // Unknown keys yield -1 and both name and value are skipped, so
            // {"frequency":"x","extra":1} still parses with frequency x.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "frequency", "frequency", reader
                    )
                }
            }
        }
        // endObject consumes the closing brace before validation, so the reader is already past
        // the object when a missing-property error is thrown.
        reader.endObject()
        return UpdateUserSubscriptionRequest(
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: UpdateUserSubscriptionRequest?) {
        // Passing null throws rather than writing JSON null; callers that need null must wrap this
        // adapter with nullSafe().
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequency")
        stringAdapter.toJson(writer, request.frequency)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateUserSubscriptionRequest)"
}

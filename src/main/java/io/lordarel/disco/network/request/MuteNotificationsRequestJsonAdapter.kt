/*
 * Carries one required integer serialized to JSON under the key durationMins.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts MuteNotificationsRequest to and from a JSON object with one integer key, durationMins,
 * using Moshi's primitive int adapter. Reading collects the value into a nullable local so that a
 * missing key can be told apart from a real number such as 0. A null value or a missing key raises
 * an error instead of producing a request. Unknown keys are skipped, and a repeated key keeps its
 * last value.
 */
class MuteNotificationsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MuteNotificationsRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("durationMins")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "durationMins")

    override fun fromJson(reader: JsonReader): MuteNotificationsRequest {
        var durationMins: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> durationMins = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "durationMins", "durationMins", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body of {} reaches this point with durationMins still null, so missingProperty is
        // thrown.
        return MuteNotificationsRequest(
            durationMins = durationMins ?: throw Util.missingProperty(
                "durationMins", "durationMins", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: MuteNotificationsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("durationMins")
        intAdapter.toJson(writer, value_.durationMins)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MuteNotificationsRequest)"
}

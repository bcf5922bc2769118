/*
 * Maps a one-key JSON object to UserSubscriptionResponse and back. fromJson skips every key except
 * "frequency", whose value must be a non-null string; if the key repeats, the last value wins.
 * toJson writes that single key.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSubscriptionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserSubscriptionResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("frequency")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "frequency"
    )

    override fun fromJson(reader: JsonReader): UserSubscriptionResponse {
        var frequency: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        frequency = value
                    } else {
                        // A "frequency" key holding null fails here. An object without the key
                        // fails only after endObject, with missingProperty.
                        throw Util.unexpectedNull("frequency", "frequency", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    // Extra keys are skipped, so fields this class does not model do not stop
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UserSubscriptionResponse(
            frequency ?: throw Util.missingProperty("frequency", "frequency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: UserSubscriptionResponse?) {
        response ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("frequency")
        stringAdapter.toJson(writer, response.frequency)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserSubscriptionResponse)"
    }
}

/*
 * Reads and writes a SignUpErrorResponse as a JSON object whose only known key is username, which
 * is required. fromJson skips every other key. It rejects a null username as soon as it is read,
 * and rejects an absent one after the object closes. toJson writes the single key back.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignUpErrorResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SignUpErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "username")

    override fun fromJson(reader: JsonReader): SignUpErrorResponse {
        reader.beginObject()
        // Stays null only if the key never appears, and the check after endObject turns that into
        // a missing-property error. If the key is repeated, the last value is kept.
        var username: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("username", "username", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (username == null) {
            throw Util.missingProperty("username", "username", reader)
        }
        return SignUpErrorResponse(username)
    }

    override fun toJson(writer: JsonWriter, response: SignUpErrorResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        response.run {
            writer.beginObject()
            writer.name("username")
            stringAdapter.toJson(writer, username)
            writer.endObject()
        }
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(SignUpErrorResponse)"
}

/*
 * Maps a one-key JSON object to PasswordErrorResponse and back, using a String adapter from Moshi.
 * When reading, the "password" value must be present and non-null, and unknown keys are ignored.
 * Writing a null response throws instead of emitting a JSON null.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PasswordErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PasswordErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("password")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "password")

    override fun fromJson(reader: JsonReader): PasswordErrorResponse {
        var password: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // Index 0 is "password", the only option; for a body like {"password":"x","code":1}
            // the code key yields -1 and is skipped, giving password x.
            when (reader.selectName(options)) {
                0 -> {
                    password = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("password", "password",
                                    reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null already fails inside the loop, so a null here means the key never
        // appeared, as in an empty object {}.
        return PasswordErrorResponse(password = password ?: throw Util.missingProperty("password",
                "password", reader))
    }

    override fun toJson(writer: JsonWriter, response: PasswordErrorResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, response.password)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PasswordErrorResponse)"
}

/*
 * Reads and writes a SignInResponse as a JSON object with four string keys, all of them optional.
 * fromJson walks the keys in any order, maps each one through options by index into a local, skips
 * unknown keys, and builds the response from whatever it found. toJson writes the four keys back
 * in options order.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignInResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SignInResponse>() {
    /**
     * Positions 0 to 3 must match the when branches in fromJson; for example, "stage" at index 2
     * fills stage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "userId", "stage",
            "error")

    /**
     * A single nullable String adapter decodes all four keys, and either a JSON null or an absent
     * key leaves the field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): SignInResponse {
        reader.beginObject()
        var token: String? = null
        var userId: String? = null
        var stage: String? = null
        var error: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> userId = nullableStringAdapter.fromJson(reader)
                2 -> stage = nullableStringAdapter.fromJson(reader)
                3 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} yields a response with all four fields null
        // rather than an error.
        return SignInResponse(token, userId, stage, error)
    }

    override fun toJson(writer: JsonWriter, response: SignInResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        response.run {
            writer.beginObject()
            writer.name("token")
            nullableStringAdapter.toJson(writer, token)
            writer.name("userId")
            nullableStringAdapter.toJson(writer, userId)
            writer.name("stage")
            nullableStringAdapter.toJson(writer, stage)
            writer.name("error")
            nullableStringAdapter.toJson(writer, error)
            writer.endObject()
        }
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(SignInResponse)"
}

/*
 * Reads and writes a SignUpResponse as a JSON object with three required string keys. fromJson
 * matches keys through options by index and skips unknown keys. It throws at once if any of the
 * three holds null, and after the object closes it throws for the first one that never appeared.
 * toJson writes all three keys back in options order.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignUpResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SignUpResponse>() {
    /**
     * The index order here is the branch order in fromJson: "userId" is at index 1, so it lands in
     * branch 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "userId", "stage")

    /**
     * Shared by all three fields; the name argument only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    override fun fromJson(reader: JsonReader): SignUpResponse {
        reader.beginObject()
        var token: String? = null
        var userId: String? = null
        var stage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> userId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "userId", reader)
                2 -> stage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stage", "stage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run token, userId, stage, so {"stage": "x"} is reported as missing token even
        // though userId is also absent.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }
        if (stage == null) {
            throw Util.missingProperty("stage", "stage", reader)
        }
        return SignUpResponse(token, userId, stage)
    }

    override fun toJson(writer: JsonWriter, response: SignUpResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        response.run {
            writer.beginObject()
            writer.name("token")
            stringAdapter.toJson(writer, token)
            writer.name("userId")
            stringAdapter.toJson(writer, userId)
            writer.name("stage")
            stringAdapter.toJson(writer, stage)
            writer.endObject()
        }
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(SignUpResponse)"
}

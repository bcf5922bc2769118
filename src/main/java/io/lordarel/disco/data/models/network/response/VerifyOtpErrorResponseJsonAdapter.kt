/*
 * Reads and writes VerifyOtpErrorResponse, whose two fields are both optional strings. Unlike the
 * other adapters here, it never throws for missing or null values. fromJson leaves an absent or
 * null key as null and skips unknown keys, so even an empty object {} yields an instance with both
 * fields null.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyOtpErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyOtpErrorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userId", "code")

    /**
     * One adapter serves both userId and code, and the "userId" label does not tie it to that
     * field alone.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "userId"
    )

    override fun fromJson(reader: JsonReader): VerifyOtpErrorResponse {
        var userId: String? = null
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // There are no required fields to check, so construction cannot fail once the object has
        // been read.
        return VerifyOtpErrorResponse(
            userId,
            code
        )
    }

    override fun toJson(writer: JsonWriter, response: VerifyOtpErrorResponse?) {
        response ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, response.userId)
        writer.name("code")
        nullableStringAdapter.toJson(writer, response.code)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VerifyOtpErrorResponse)"
    }
}

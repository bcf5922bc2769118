/*
 * Converts between VerifyResponse and a JSON object holding one "stage" string. fromJson scans all
 * keys, skips names other than "stage", and requires stage to be present and non-null. toJson
 * writes that single key and throws if given a null response.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("stage")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "stage"
    )

    override fun fromJson(reader: JsonReader): VerifyResponse {
        var stage: String? = null

        // beginObject throws if the next value is not a JSON object, such as an array or a bare
        // string.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        stage = value
                    } else {
                        // A null value fails here as unexpectedNull. An absent key fails later,
                        // after the loop, as missingProperty.
                        throw Util.unexpectedNull("stage", "stage", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return VerifyResponse(
            stage ?: throw Util.missingProperty("stage", "stage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: VerifyResponse?) {
        response ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("stage")
        stringAdapter.toJson(writer, response.stage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VerifyResponse)"
    }
}

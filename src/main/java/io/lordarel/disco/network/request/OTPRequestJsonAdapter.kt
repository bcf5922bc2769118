/*
 * Converts OTPRequest to and from a JSON object with the single string key phoneNumber. fromJson
 * reads keys in any order and skips names outside the options table together with their values. It
 * throws when phoneNumber is null or absent, so every returned request holds a non-null number.
 * toJson refuses a null request and otherwise writes exactly one name/value pair.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OTPRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OTPRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "phoneNumber")

    override fun fromJson(reader: JsonReader): OTPRequest {
        var phoneNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated phoneNumber key overwrites the earlier value, so the last occurrence
                // wins.
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phoneNumber", "phoneNumber", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing check, so the whole object is consumed first.
        reader.endObject()
        return OTPRequest(
            phoneNumber = phoneNumber ?: throw Util.missingProperty(
                "phoneNumber", "phoneNumber", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: OTPRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OTPRequest)"
}

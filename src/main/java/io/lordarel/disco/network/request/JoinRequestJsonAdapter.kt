/*
 * Reads and writes a JoinRequest whose only member, "password", is optional. Unlike the other
 * request adapters it performs no null checks, so both a JSON null and a missing key produce a
 * JoinRequest with a null password.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JoinRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JoinRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("password")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "password")

    override fun fromJson(reader: JsonReader): JoinRequest {
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Repeated password keys overwrite each other, so the last one wins, including a
                // trailing null.
                0 -> {
                    password = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JoinRequest(
            password = password
        )
    }

    override fun toJson(writer: JsonWriter, value: JoinRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        // A null password is passed to the writer as a null value instead of throwing.
        nullableStringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"JoinRequest"})"
}

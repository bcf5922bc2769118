/*
 * Reads and writes an InviteRequest as a JSON object holding one required string under
 * "listenerUserId". It decodes through a shared string adapter and skips any other keys.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InviteRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InviteRequest>() {
    private val options: JsonReader.Options = JsonReader
        .Options.of("listenerUserId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "listenerUserId")

    override fun fromJson(reader: JsonReader): InviteRequest {
        var listenerUserId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "listenerUserId" and -1 for any other key. For -1, the name
            // and the whole value are skipped, so nested objects are passed over.
            when (reader.selectName(options)) {
                0 -> {
                    listenerUserId = stringAdapter.fromJson(reader)
                    // A present but null value is rejected at once, while an absent key is caught
                    // later by missingProperty.
                    if (listenerUserId == null) {
                        throw Util.unexpectedNull(
                            "listenerUserId",
                            "listenerUserId",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InviteRequest(
            listenerUserId = listenerUserId ?: throw Util
                .missingProperty("listenerUserId", "listenerUserId",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InviteRequest?) {
        // Null input is refused rather than written as JSON null, so callers that need JSON null
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listenerUserId")
        stringAdapter.toJson(writer, value.listenerUserId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"InviteRequest"})"
}

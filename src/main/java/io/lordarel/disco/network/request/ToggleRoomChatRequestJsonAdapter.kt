/*
 * Converts a ToggleRoomChatRequest to and from a JSON object with one required boolean key,
 * allowChat. fromJson walks the object's members, keeps allowChat and skips every other key, then
 * builds the request. toJson writes that single key back. Both directions use the boolean adapter
 * fetched from Moshi in the constructor.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ToggleRoomChatRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ToggleRoomChatRequest>() {
    private val options = JsonReader.Options.of("allowChat")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "allowChat")
    override fun fromJson(reader: JsonReader): ToggleRoomChatRequest {
        var allowChat: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for allowChat and -1 for any key not in options, so
            // {"allowChat":true,"x":1} still yields allowChat = true.
            when (reader.selectName(options)) {
                0 -> {
                    allowChat = booleanAdapter.fromJson(reader)
                    if (allowChat == null) throw Util.unexpectedNull("allowChat", "allowChat", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves allowChat null and fails here, after endObject, with a
        // missing-property error instead of a default.
        if (allowChat == null) throw Util.missingProperty("allowChat", "allowChat", reader)
        return ToggleRoomChatRequest(allowChat)
    }

    override fun toJson(writer: JsonWriter, request: ToggleRoomChatRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowChat")
        booleanAdapter.toJson(writer, request.allowChat)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ToggleRoomChatRequest)"
}

/*
 * Reads and writes UpdateMicRequest as a JSON object with the keys roomId, userId and micStatus,
 * all required. fromJson fills one local per key as members arrive in any order and skips unknown
 * keys. Only after the object closes does it check that every key was seen and call the
 * constructor. toJson emits the three keys in the fixed order roomId, userId, micStatus.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMicRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMicRequest>() {
    private val options = JsonReader.Options.of("roomId", "userId", "micStatus")
    /**
     * This one adapter serves both roomId and userId; the "roomId" argument is only the field name
     * Moshi can use in its messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "roomId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "micStatus")
    override fun fromJson(reader: JsonReader): UpdateMicRequest {
        var roomId: String? = null
        var userId: String? = null
        var micStatus: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order given to options: 0 is roomId, 1 is userId and 2 is
            // micStatus. If a key is repeated in the input, it is read again and the later value
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    roomId = stringAdapter.fromJson(reader)
                    if (roomId == null) throw Util.unexpectedNull("roomId", "roomId", reader)
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) throw Util.unexpectedNull("userId", "userId", reader)
                }
                2 -> {
                    micStatus = booleanAdapter.fromJson(reader)
                    if (micStatus == null) throw Util.unexpectedNull("micStatus", "micStatus", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run in declaration order, so an object missing both userId and micStatus
        // reports userId.
        if (roomId == null) throw Util.missingProperty("roomId", "roomId", reader)
        if (userId == null) throw Util.missingProperty("userId", "userId", reader)
        if (micStatus == null) throw Util.missingProperty("micStatus", "micStatus", reader)
        return UpdateMicRequest(roomId, userId, micStatus)
    }

    override fun toJson(writer: JsonWriter, request: UpdateMicRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roomId")
        stringAdapter.toJson(writer, request.roomId)
        writer.name("userId")
        stringAdapter.toJson(writer, request.userId)
        writer.name("micStatus")
        booleanAdapter.toJson(writer, request.micStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateMicRequest)"
}

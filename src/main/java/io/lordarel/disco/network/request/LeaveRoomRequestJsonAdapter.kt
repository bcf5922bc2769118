/*
 * Serializes a LeaveRoomRequest as a JSON object with one required "userId" string and reads it
 * back. Unknown keys are skipped, and both a null and a missing userId are rejected.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaveRoomRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaveRoomRequest>() {
    private val options: JsonReader.Options = JsonReader
        .Options.of("userId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): LeaveRoomRequest {
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 only for an exact "userId" match. Other names, such as
            // "user_id", take the -1 branch and are discarded.
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId",
                            "userId", reader)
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
        // Reached after endObject, so an object like {"other":1} is fully consumed before
        // missingProperty reports userId.
        return LeaveRoomRequest(
            userId = userId ?: throw Util
                .missingProperty("userId", "userId",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LeaveRoomRequest?) {
        // Throws for a null request instead of writing JSON null; wrap the adapter with nullSafe()
        // to allow that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"LeaveRoomRequest"})"
}

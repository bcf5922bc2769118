/*
 * Converts MoveRoomRequest to and from a JSON object holding one string, orbitId. Reading walks
 * the object's keys and matches them against a prebuilt name table. Unknown keys are skipped along
 * with their values, and a repeated orbitId key keeps its last value. A JSON null value or a
 * missing key throws instead of building a request. Writing emits exactly the single orbitId pair.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoveRoomRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoveRoomRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("orbitId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "orbitId")

    override fun fromJson(reader: JsonReader): MoveRoomRequest {
        var orbitId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orbitId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orbitId", "orbitId", reader
                )
                -1 -> {
                    // When a name is not in the table, selectName leaves it unread, so it must be
                    // skipped before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MoveRoomRequest(
            orbitId = orbitId ?: throw Util.missingProperty("orbitId", "orbitId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MoveRoomRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orbitId")
        stringAdapter.toJson(writer, value_.orbitId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MoveRoomRequest)"
}

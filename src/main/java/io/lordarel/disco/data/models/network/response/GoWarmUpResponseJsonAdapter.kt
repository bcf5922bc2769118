/*
 * Converts a GoWarmUpResponse to and from a JSON object keyed by "room", passing the value to a
 * WarmUpRoomResponse adapter obtained from Moshi. fromJson fills one nullable local while scanning
 * keys and checks it after endObject. An explicit null and an absent key both throw, with
 * different errors.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoWarmUpResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoWarmUpResponse>() {
  /**
   * Index 0 in this list is the branch taken in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("room")

  private val warmUpRoomResponseAdapter: JsonAdapter<WarmUpRoomResponse> =
      moshi.adapter(WarmUpRoomResponse::class.java, emptySet(), "room")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GoWarmUpResponse").append(')')
     }

  override fun fromJson(reader: JsonReader): GoWarmUpResponse {
    var room_: WarmUpRoomResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal JSON null for room fails immediately instead of being stored.
        0 -> room_ = warmUpRoomResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("room", "room", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with room_ still null means the key never appeared, which reports a missing
    // property.
    return GoWarmUpResponse(
        room = room_ ?: throw Util.missingProperty("room", "room", reader)
        
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoWarmUpResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("room")
    warmUpRoomResponseAdapter.toJson(writer, value_.room)
    writer.endObject()
  }
}

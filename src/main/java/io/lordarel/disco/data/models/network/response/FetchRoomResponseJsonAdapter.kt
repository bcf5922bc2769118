/*
 * Converts between FetchRoomResponse and a JSON object whose "room" key holds the nested value.
 * That value is read and written by the RoomResponse adapter obtained from Moshi. fromJson accepts
 * the keys in any order and skips all others, while toJson writes exactly one key.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FetchRoomResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FetchRoomResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("room")

  private val roomResponseAdapter: JsonAdapter<RoomResponse> =
      moshi.adapter(RoomResponse::class.java, emptySet(), "room")

  override fun toString(): String = "GeneratedJsonAdapter(FetchRoomResponse)"

  override fun fromJson(reader: JsonReader): FetchRoomResponse {
    var room: RoomResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 means the key matched "room", and a repeated "room" overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          room = roomResponseAdapter.fromJson(reader)
          if (room == null) {
            // An explicit "room": null is rejected at once.
            throw Util.unexpectedNull("room", "room", reader)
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
    // An object with no "room" key, such as {}, fails here.
    return FetchRoomResponse(
        room = room ?: throw Util.missingProperty("room", "room", reader)
  )
  }

  override fun toJson(writer: JsonWriter, value_: FetchRoomResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("room")
    roomResponseAdapter.toJson(writer, value_.room)
    writer.endObject()
  }
}

/*
 * Moshi adapter that converts AudioStreamHeartbeat to and from a JSON object with one integer
 * field. fromJson matches names by index against options, skips unknown keys, and throws if the
 * field is null or absent. toJson writes the same key through the shared int adapter.
 */
package io.lordarel.disco.ui.features.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class AudioStreamHeartbeatJsonAdapter(moshi: Moshi) : JsonAdapter<AudioStreamHeartbeat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sequenceNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sequenceNumber")

  public override fun fromJson(reader: JsonReader): AudioStreamHeartbeat {
    // Stays null until the key is read; if the key repeats, the last value wins.
    var sequenceNumber: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "sequenceNumber" and -1 for any other name, whose name and value
      // are then skipped.
      when (reader.selectName(options)) {
        0 -> sequenceNumber = intAdapter.fromJson(reader) ?: throw unexpectedNull("sequenceNumber",
            "sequenceNumber", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AudioStreamHeartbeat(
        sequenceNumber = sequenceNumber ?: throw missingProperty("sequenceNumber", "sequenceNumber",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AudioStreamHeartbeat?) {
    if (value_ == null) {
      // A null value is rejected here, so callers must wrap the adapter with nullSafe to write
      // null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sequenceNumber")
    intAdapter.toJson(writer, value_.sequenceNumber)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AudioStreamHeartbeat").append(')') }
}

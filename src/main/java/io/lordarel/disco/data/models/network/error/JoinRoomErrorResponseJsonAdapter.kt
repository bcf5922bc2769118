/*
 * Reads and writes JoinRoomErrorResponse as a JSON object with one error field, using a nullable
 * String adapter fetched once from Moshi. fromJson matches each name against the options table, so
 * extra keys in the reply never reach the result.
 */
package io.lordarel.disco.data.models.network.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JoinRoomErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JoinRoomErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error")

  override fun toString(): String = "GeneratedJsonAdapter(JoinRoomErrorResponse)"

  override fun fromJson(reader: JsonReader): JoinRoomErrorResponse {
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> error = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JoinRoomErrorResponse(
        error = error,
    )
  }

  override fun toJson(writer: JsonWriter, value: JoinRoomErrorResponse?) {
    // A null value is rejected rather than written as JSON null; wrapping this adapter with
    // nullSafe() is what allows null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}

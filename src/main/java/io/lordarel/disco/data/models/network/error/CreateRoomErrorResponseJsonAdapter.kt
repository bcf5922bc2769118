/*
 * Converts CreateRoomErrorResponse to and from JSON by hand. fromJson walks the object's names,
 * matching each against a prebuilt options table, and toJson writes both fields back in a fixed
 * order. One nullable String adapter, obtained once from the Moshi instance, reads and writes both
 * fields.
 */
package io.lordarel.disco.data.models.network.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateRoomErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateRoomErrorResponse>() {
  /**
   * selectName returns indexes in this order: 0 for orbitId and 1 for error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orbitId", "error")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "orbitId")

  override fun toString(): String = "GeneratedJsonAdapter(CreateRoomErrorResponse)"

  override fun fromJson(reader: JsonReader): CreateRoomErrorResponse {
    var orbitId: String? = null
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orbitId = nullableStringAdapter.fromJson(reader)
        1 -> error = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields missing from the input stay null, so {} yields a response with both fields null.
    return CreateRoomErrorResponse(
        orbitId = orbitId,
        error = error,
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateRoomErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orbitId")
    nullableStringAdapter.toJson(writer, value.orbitId)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}

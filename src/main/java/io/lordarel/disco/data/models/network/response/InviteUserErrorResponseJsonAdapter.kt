/*
 * Converts InviteUserErrorResponse to and from {"error": ...}, where the value may be a string,
 * null or absent. This adapter has no null check and no missing-key check, so any JSON object
 * parses into a response.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InviteUserErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InviteUserErrorResponse>() {
  /**
   * Index 0 of these options is "error", and selectName returns -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error")

  override fun toString(): String = "GeneratedJsonAdapter(InviteUserErrorResponse)"

  override fun fromJson(reader: JsonReader): InviteUserErrorResponse {
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is stored as null without error, and a repeated "error" key keeps the last
          // value.
          error = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {} the loop never assigns anything, so error stays null.
    return InviteUserErrorResponse(
        error = error
  )
  }

  override fun toJson(writer: JsonWriter, value_: InviteUserErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}

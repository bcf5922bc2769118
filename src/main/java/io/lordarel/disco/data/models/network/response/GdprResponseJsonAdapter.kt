/*
 * Reads and writes GdprResponse, whose isInEu property is stored under the JSON key
 * "is_request_in_eea_or_unknown". When parsing, the adapter matches that long key and skips every
 * other key. When writing, it uses the same key, so a round trip keeps the wire name.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GdprResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GdprResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "is_request_in_eea_or_unknown"
  )
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "isInEu")

  override fun toString(): String = "GeneratedJsonAdapter(GdprResponse)"

  override fun fromJson(reader: JsonReader): GdprResponse {
    var isInEu: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isInEu = booleanAdapter.fromJson(reader)
          if (isInEu == null) {
            // The error message carries both the Kotlin property name and the JSON key, so a
            // failure points at both.
            throw Util.unexpectedNull("isInEu", "is_request_in_eea_or_unknown", reader)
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
    // With {"is_request_in_eea_or_unknown": true} the result has isInEu = true. If the key is
    // absent, parsing fails instead of defaulting to false.
    return GdprResponse(
      isInEu = isInEu ?: throw Util.missingProperty("isInEu", "is_request_in_eea_or_unknown",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GdprResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_request_in_eea_or_unknown")
    booleanAdapter.toJson(writer, value_.isInEu)
    writer.endObject()
  }
}

/*
 * Reads and writes OTPResponse JSON, accepting only a non-null status string and skipping every
 * other key.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OTPResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OTPResponse>() {
  /**
   * status sits at index 0, matching the single numbered branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(OTPResponse)"

  override fun fromJson(reader: JsonReader): OTPResponse {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A status that decodes to null stops parsing at once rather than leaving the field unset.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no status key appeared at all, the missing-property error is raised here instead.
    return OTPResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OTPResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output holds exactly one key, status, so reading it back with fromJson gives an equal
    // object.
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

/*
 * Maps the JSON object {"status": "..."} to ForgotPasswordResponse and back, using Moshi's String
 * adapter for the value. Parsing needs a non-null "status" and ignores every other key. Writing
 * emits only "status".
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(ForgotPasswordResponse)"

  /**
   * For example, {"status":"sent","extra":1} gives status "sent", and the extra key goes through
   * the skip branch.
   */
  override fun fromJson(reader: JsonReader): ForgotPasswordResponse {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader)
          // "status": null is refused here because the field cannot hold null.
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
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
    // An empty string is kept as it is; only a missing key fails.
    return ForgotPasswordResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader)
  )
  }

  override fun toJson(writer: JsonWriter, value_: ForgotPasswordResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}

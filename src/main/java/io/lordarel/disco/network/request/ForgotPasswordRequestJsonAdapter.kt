/*
 * Converts ForgotPasswordRequest to and from a JSON object with a single key, username. fromJson
 * collects the value into a nullable local while skipping unknown keys, then builds the object
 * after endObject. toJson always writes the single key.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordRequest>() {
  /**
   * Index 0 here corresponds to the only when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun fromJson(reader: JsonReader): ForgotPasswordRequest {
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, while a missing key fails at construction.
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key and its whole value are discarded, so extra fields never cause an
          // error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} throws missingProperty for username.
    return ForgotPasswordRequest(
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ForgotPasswordRequest?) {
    // Null input throws instead of producing JSON null; use nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ForgotPasswordRequest)"
}

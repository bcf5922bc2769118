/*
 * Converts ForgotUsernameRequest to and from a JSON object with a single key, phoneNumber.
 * fromJson collects the value into a nullable local while skipping unknown keys, then builds the
 * object after endObject. toJson always writes the single key.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotUsernameRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotUsernameRequest>() {
  /**
   * Index 0 here corresponds to the only when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  override fun fromJson(reader: JsonReader): ForgotUsernameRequest {
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, while a missing key fails at construction.
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)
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
    // An empty object {} throws missingProperty for phoneNumber.
    return ForgotUsernameRequest(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ForgotUsernameRequest?) {
    // Null input throws instead of producing JSON null; use nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ForgotUsernameRequest)"
}

/*
 * Maps SignInRequest to and from a JSON object with the string keys username and password.
 * fromJson collects the two values while scanning keys in any order and skips unknown keys. It
 * builds the request only once the object is closed. toJson writes both keys in a fixed order.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignInRequest>() {

  /**
   * The position in this list is the selectName result that the when branches below match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun fromJson(reader: JsonReader): SignInRequest {
    var username: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
        }
        1 -> {
          // A JSON null for either field throws immediately, and a later duplicate key replaces an
          // earlier value.
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key never appeared, its local is still null, and construction throws a missing-property
    // error, checking username before password.
    return SignInRequest(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, request: SignInRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, request.username)
    writer.name("password")
    stringAdapter.toJson(writer, request.password)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SignInRequest)"
}

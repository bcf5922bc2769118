/*
 * Converts ResetPasswordRequest objects to and from JSON objects with the string keys username,
 * password and code. fromJson stores each recognized key in a nullable local as it walks the
 * object, and builds the request only after endObject, so key order in the input does not matter.
 * toJson writes the three keys in a fixed order, using the same string adapter that reading uses.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResetPasswordRequest>() {

  /**
   * Index order here must match the when branches in fromJson: username is 0, password is 1 and
   * code is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "code")

  /**
   * This one string adapter serves all three fields, even though it is looked up under the
   * username label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun fromJson(reader: JsonReader): ResetPasswordRequest {
    var username: String? = null
    var password: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that repeats overwrites the earlier value, and a key not in options gives -1.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, before the rest of the object is read,
          // unlike a key that is simply absent.
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
        }
        1 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
        }
        2 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws for the first
    // missing field, checked in the order username, password, code.
    return ResetPasswordRequest(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, request: ResetPasswordRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, request.username)
    writer.name("password")
    stringAdapter.toJson(writer, request.password)
    writer.name("code")
    stringAdapter.toJson(writer, request.code)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ResetPasswordRequest)"
}

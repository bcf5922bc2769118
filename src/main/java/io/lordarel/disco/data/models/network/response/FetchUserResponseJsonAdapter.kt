/*
 * Reads and writes FetchUserResponse as a one-key JSON object, {"user": ...}, and hands the inner
 * value to Moshi's UserResponse adapter. When reading, every other key is skipped along with its
 * whole value, so extra fields from the server do not break parsing. When writing, only "user" is
 * emitted.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FetchUserResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FetchUserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val userResponseAdapter: JsonAdapter<UserResponse> =
      moshi.adapter(UserResponse::class.java, emptySet(), "user")

  override fun toString(): String = "GeneratedJsonAdapter(FetchUserResponse)"

  override fun fromJson(reader: JsonReader): FetchUserResponse {
    var user: UserResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The options were built once with "user" at index 0, so a match returns 0 and any other key
      // returns -1.
      when (reader.selectName(options)) {
        0 -> {
          user = userResponseAdapter.fromJson(reader)
          if (user == null) {
            throw Util.unexpectedNull("user", "user", reader)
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
    // "user" must have appeared, so {} throws here.
    return FetchUserResponse(
        user = user ?: throw Util.missingProperty("user", "user", reader)
  )
  }

  override fun toJson(writer: JsonWriter, value_: FetchUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userResponseAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}

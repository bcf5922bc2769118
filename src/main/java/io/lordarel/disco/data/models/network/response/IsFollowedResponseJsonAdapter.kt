/*
 * Reads and writes IsFollowedResponse as {"isFollowed": true|false}, using Moshi's boolean
 * adapter. Parsing skips unrecognized keys and requires "isFollowed" to be present and non-null.
 * Writing emits only that key.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IsFollowedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IsFollowedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isFollowed")

  /**
   * javaPrimitiveType is never null for Boolean, so the !! cannot throw. It asks Moshi for the
   * adapter of the primitive boolean type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isFollowed")

  override fun toString(): String = "GeneratedJsonAdapter(IsFollowedResponse)"

  override fun fromJson(reader: JsonReader): IsFollowedResponse {
    var isFollowed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isFollowed = booleanAdapter.fromJson(reader)
          // A JSON null would leave nothing to put in the non-null Boolean field, so it is refused
          // here.
          if (isFollowed == null) {
            throw Util.unexpectedNull("isFollowed", "isFollowed", reader)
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
    // {} fails here instead of defaulting to false.
    return IsFollowedResponse(
        isFollowed = isFollowed ?: throw Util.missingProperty("isFollowed", "isFollowed", reader)
  )
  }

  override fun toJson(writer: JsonWriter, value_: IsFollowedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isFollowed")
    booleanAdapter.toJson(writer, value_.isFollowed)
    writer.endObject()
  }
}

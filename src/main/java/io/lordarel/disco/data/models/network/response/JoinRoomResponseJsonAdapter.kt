/*
 * Converts JoinRoomResponse to and from JSON by reading each key into a local variable and
 * building the object only once the JSON object closes. Keys are matched by their position in a
 * fixed options list, and each field goes through a Moshi adapter fetched once in the constructor.
 * Only isBlocked is mandatory; the other three fields stay null when their keys are absent.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class JoinRoomResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JoinRoomResponse>() {
  /**
   * selectName returns the index in this list, so the when branches 0 to 3 in fromJson depend on
   * this order; reordering one without the other would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agoraToken", "isBlocked",
      "reason", "disabledFeatures")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "agoraToken")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isBlocked")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "disabledFeatures")

  override fun toString(): String = "GeneratedJsonAdapter(JoinRoomResponse)"

  override fun fromJson(reader: JsonReader): JoinRoomResponse {
    var agoraToken: String? = null
    var isBlocked: Boolean? = null
    var reason: String? = null
    var disabledFeatures: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> agoraToken = nullableStringAdapter.fromJson(reader)
        // isBlocked is held as a nullable Boolean so a missing key can be told apart from false; a
        // null result from the adapter fails here, while a missing key is caught after the loop.
        1 -> isBlocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBlocked",
            "isBlocked", reader)
        2 -> reason = nullableStringAdapter.fromJson(reader)
        3 -> disabledFeatures = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction waits until after endObject, so an absent isBlocked key fails here and the
    // error carries its JSON name.
    return JoinRoomResponse(
        agoraToken = agoraToken,
        isBlocked = isBlocked ?: throw Util.missingProperty("isBlocked", "isBlocked", reader),
        reason = reason,
        disabledFeatures = disabledFeatures
    )
  }

  override fun toJson(writer: JsonWriter, value: JoinRoomResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agoraToken")
    nullableStringAdapter.toJson(writer, value.agoraToken)
    writer.name("isBlocked")
    booleanAdapter.toJson(writer, value.isBlocked)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.name("disabledFeatures")
    nullableListOfStringAdapter.toJson(writer, value.disabledFeatures)
    writer.endObject()
  }
}

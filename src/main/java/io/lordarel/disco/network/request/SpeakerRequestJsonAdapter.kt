/*
 * Reads and writes SpeakerRequest as a JSON object with a boolean accepted and a string
 * listenerUserId. Two adapters, obtained from the Moshi instance when the adapter is built, handle
 * the values. fromJson collects both values and builds the request after endObject. toJson writes
 * accepted first, then listenerUserId.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpeakerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SpeakerRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("accepted", "listenerUserId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "accepted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "listenerUserId")

  override fun fromJson(reader: JsonReader): SpeakerRequest {
    // This is a nullable Boolean rather than false, so a missing accepted key can be told apart
    // from an explicit false and reported.
    var accepted: Boolean? = null
    var listenerUserId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is accepted and index 1 is listenerUserId, following the order of the Options
      // list.
      when (reader.selectName(options)) {
        0 -> {
          accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted",
              "accepted", reader)
        }
        1 -> {
          listenerUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "listenerUserId", "listenerUserId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"listenerUserId":"u"} leaves accepted null and throws a missing-property error
    // for accepted, even though the string field is present.
    return SpeakerRequest(
        accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader),
        listenerUserId = listenerUserId ?: throw Util.missingProperty("listenerUserId",
            "listenerUserId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, request: SpeakerRequest?) {
    // A null request throws NullPointerException, so writing null output requires wrapping this
    // adapter with nullSafe().
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    booleanAdapter.toJson(writer, request.accepted)
    writer.name("listenerUserId")
    stringAdapter.toJson(writer, request.listenerUserId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SpeakerRequest)"
}

/*
 * Converts SpeakerDeleteRequest to and from a JSON object whose only recognized key is
 * speakerUserId. Any other keys are skipped while reading, so extra fields in the input are
 * tolerated. Writing always emits exactly that one key.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpeakerDeleteRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpeakerDeleteRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("speakerUserId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "speakerUserId")

  override fun fromJson(reader: JsonReader): SpeakerDeleteRequest {
    var speakerUserId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 only for speakerUserId and -1 for everything else. If the key
      // repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          speakerUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speakerUserId",
              "speakerUserId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipName and then skipValue consumes both the unknown name and its whole
          // value, including nested objects or arrays. This keeps the reader aligned for the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input such as {} ends with speakerUserId still null, which throws a missing-property
    // error instead of building a request.
    return SpeakerDeleteRequest(
        speakerUserId = speakerUserId ?: throw Util.missingProperty("speakerUserId",
            "speakerUserId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, request: SpeakerDeleteRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("speakerUserId")
    stringAdapter.toJson(writer, request.speakerUserId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SpeakerDeleteRequest)"
}

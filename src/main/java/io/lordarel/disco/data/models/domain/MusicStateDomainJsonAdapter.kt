/*
 * Reads and writes MusicStateDomain as a JSON object keyed state, trackURI, currentPosition and
 * timeSent, handing each value to an adapter taken from the Moshi instance at construction.
 * Reading accepts keys in any order and skips unknown ones. A required key that is absent is only
 * reported once the object is closed. Writing always emits all four keys in a fixed order.
 */
package io.lordarel.disco.data.models.domain

import app.music.MusicState

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MusicStateDomainJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MusicStateDomain>() {
  /**
   * Positions in this list are the indexes selectName returns in fromJson, so their order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "trackURI", "currentPosition",
      "timeSent")

  private val musicStateStateAdapter: JsonAdapter<MusicState> =
      moshi.adapter(MusicState::class.java, emptySet(), "state")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "trackUri")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "currentPosition")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeSent")

  override fun toString(): String = "GeneratedJsonAdapter(MusicStateDomain)"

  public override fun fromJson(reader: JsonReader): MusicStateDomain {
    var state: MusicState? = null
    var trackUri: String? = null
    var currentPosition: Int? = null
    var timeSent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not in options; both the name and its value are skipped so
      // the reader stays aligned on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for state or timeSent fails here, while an absent key fails later
        // when the object is built.
        0 -> state = musicStateStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        1 -> trackUri = nullableStringAdapter.fromJson(reader)
        2 -> currentPosition = nullableIntAdapter.fromJson(reader)
        3 -> timeSent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeSent", "timeSent",
            reader)
      }
    }
    reader.endObject()
    // trackUri and currentPosition may stay null, for example {"state":…,"timeSent":"…"} yields
    // both as null.
    return MusicStateDomain(
        state = state ?: throw Util.missingProperty("state", "state", reader),
        trackUri = trackUri,
        currentPosition = currentPosition,
        timeSent = timeSent ?: throw Util.missingProperty("timeSent", "timeSent", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MusicStateDomain?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    musicStateStateAdapter.toJson(writer, value_.state)
    writer.name("trackURI")
    nullableStringAdapter.toJson(writer, value_.trackUri)
    writer.name("currentPosition")
    nullableIntAdapter.toJson(writer, value_.currentPosition)
    writer.name("timeSent")
    stringAdapter.toJson(writer, value_.timeSent)
    writer.endObject()
  }
}

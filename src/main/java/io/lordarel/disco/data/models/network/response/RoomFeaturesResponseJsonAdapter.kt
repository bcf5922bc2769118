/*
 * Converts RoomFeaturesResponse to and from JSON key by key. Reading walks the object once and
 * matches each name against a fixed option list. It fills nullable locals, skips unknown keys and
 * builds the object only after the closing brace. Writing emits the three keys in a fixed order
 * through the shared boolean and string adapters.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RoomFeaturesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoomFeaturesResponse>() {
  /**
   * The order of these names fixes the selectName results 0, 1 and 2 used in fromJson, so
   * reordering them would route values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasOfferingsEnabled",
      "isLiveOnSpotify", "contentType")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasOfferingsEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentType")

  override fun fromJson(reader: JsonReader): RoomFeaturesResponse {
    var hasOfferingsEnabled: Boolean? = null
    var isLiveOnSpotify: Boolean? = null
    var contentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails at once instead of being treated as
        // absent.
        0 -> hasOfferingsEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hasOfferingsEnabled", "hasOfferingsEnabled", reader)
        1 -> isLiveOnSpotify = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isLiveOnSpotify", "isLiveOnSpotify", reader)
        2 -> contentType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentType", "contentType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and raises a missing-property error here,
    // while a repeated key keeps the last value read.
    return RoomFeaturesResponse(
        hasOfferingsEnabled = hasOfferingsEnabled ?:
            throw Util.missingProperty("hasOfferingsEnabled", "hasOfferingsEnabled", reader),
        isLiveOnSpotify = isLiveOnSpotify ?:
            throw Util.missingProperty("isLiveOnSpotify", "isLiveOnSpotify", reader),
        contentType = contentType ?:
            throw Util.missingProperty("contentType", "contentType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RoomFeaturesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasOfferingsEnabled")
    booleanAdapter.toJson(writer, value.hasOfferingsEnabled)
    writer.name("isLiveOnSpotify")
    booleanAdapter.toJson(writer, value.isLiveOnSpotify)
    writer.name("contentType")
    stringAdapter.toJson(writer, value.contentType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RoomFeaturesResponse)"
}

/*
 * Converts OfferingListResponse to and from JSON, requiring both artistName and offerings. The
 * offerings list goes through a Moshi list adapter, and that adapter decodes and encodes each
 * element with whatever adapter Moshi supplies for OfferingResponse.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OfferingListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferingListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("artistName", "offerings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "artistName")

  /**
   * This adapter is built from a parameterized type because a raw List class would lose the
   * element type needed to decode each offering.
   */
  private val listOfOfferingResponseAdapter: JsonAdapter<List<OfferingResponse>> =
      moshi.adapter<List<OfferingResponse>>(Types.newParameterizedType(List::class.java,
      OfferingResponse::class.java), emptySet(), "offerings")

  override fun toString(): String = "GeneratedJsonAdapter(OfferingListResponse)"

  override fun fromJson(reader: JsonReader): OfferingListResponse {
    var artistName: String? = null
    var offerings: List<OfferingResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> artistName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artistName",
            "artistName", reader)
        // An explicit null for offerings is rejected, while an empty array is accepted and yields
        // an empty list.
        1 -> offerings = listOfOfferingResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("offerings", "offerings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the whole object has been read, so when both are
    // absent the error names artistName, the first argument checked.
    return OfferingListResponse(
        artistName = artistName ?: throw Util.missingProperty("artistName", "artistName", reader),
        offerings = offerings ?: throw Util.missingProperty("offerings", "offerings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OfferingListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("artistName")
    stringAdapter.toJson(writer, value.artistName)
    writer.name("offerings")
    listOfOfferingResponseAdapter.toJson(writer, value.offerings)
    writer.endObject()
  }
}

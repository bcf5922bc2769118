/*
 * Converts GetSylaBexResponse to and from {"uris": [...]}. The list is handled by an adapter that
 * Moshi builds for the parameterized type List<String>. Other keys are skipped, and the "uris" key
 * must be present and non-null.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetSylaBexResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSylaBexResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uris")

  /**
   * Types.newParameterizedType is needed because List::class.java alone would lose the String
   * element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "uris")

  override fun toString(): String = "GeneratedJsonAdapter(GetSylaBexResponse)"

  override fun fromJson(reader: JsonReader): GetSylaBexResponse {
    var uris: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uris = listOfStringAdapter.fromJson(reader)
          // An empty array, "uris": [], passes and gives an empty list; only null is refused.
          if (uris == null) {
            throw Util.unexpectedNull("uris", "uris", reader)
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
    return GetSylaBexResponse(
        uris = uris  ?: throw Util.missingProperty("uris", "uris", reader)
  )
  }

  override fun toJson(writer: JsonWriter, value_: GetSylaBexResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uris")
    // The same adapter used for reading writes the list as a JSON array under "uris".
    listOfStringAdapter.toJson(writer, value_.uris)
    writer.endObject()
  }
}

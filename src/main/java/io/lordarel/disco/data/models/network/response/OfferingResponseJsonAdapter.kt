/*
 * Decodes and encodes OfferingResponse, mapping the snake_case keys image_url and link_url onto
 * camelCase properties. All five fields are required, so the reader collects them into nullable
 * locals and checks each one after the object ends. The four string fields share one String
 * adapter, while category goes through whatever adapter Moshi provides for OfferCategory.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.lordarel.disco.constants.OfferCategory

internal class OfferingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferingResponse>() {
  /**
   * Position in this list fixes the branch numbers 0 to 4 below; image_url and link_url are the
   * JSON spellings, not the property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "image_url",
      "link_url", "category")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val offerCategoryAdapter: JsonAdapter<OfferCategory> =
      moshi.adapter<OfferCategory>(OfferCategory::class.java, emptySet(), "category")

  override fun toString(): String = "GeneratedJsonAdapter(OfferingResponse)"

  override fun fromJson(reader: JsonReader): OfferingResponse {
    var name: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var linkUrl: String? = null
    var category: OfferCategory? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // Errors name both the property and the JSON key, such as imageUrl and image_url, so a
        // failure can be traced from either side.
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)
        3 -> linkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkUrl",
            "link_url", reader)
        // How category text maps to an OfferCategory, and what happens on an unrecognised value,
        // is decided by offerCategoryAdapter, not by this class.
        4 -> category = offerCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor argument order, so when several keys are absent the error names
    // the first missing one among name, description, image_url, link_url and category.
    return OfferingResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        linkUrl = linkUrl ?: throw Util.missingProperty("linkUrl", "link_url", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OfferingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("link_url")
    stringAdapter.toJson(writer, value.linkUrl)
    writer.name("category")
    offerCategoryAdapter.toJson(writer, value.category)
    writer.endObject()
  }
}

/*
 * Describes one offering read from JSON: four required strings, with snake_case keys for the image
 * and link URLs, plus a required OfferCategory.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.lordarel.disco.constants.OfferCategory

@JsonClass(generateAdapter = true)
data class OfferingResponse(
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "link_url") val linkUrl: String,
    @Json(name = "category") val category: OfferCategory
)

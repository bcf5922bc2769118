/*
 * Carries a room's two feature flags and its content type as read from JSON, and none of the three
 * keys is optional.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomFeaturesResponse(
    @Json(name = "hasOfferingsEnabled") val hasOfferingsEnabled: Boolean,
    @Json(name = "isLiveOnSpotify") val isLiveOnSpotify: Boolean,
    @Json(name = "contentType") val contentType: String
)

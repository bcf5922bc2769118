/*
 * Describes one room as received from JSON and nests UserResponse lists for speakers and listeners
 * and a RoomFeaturesResponse for its features.
 */
package io.lordarel.disco.data.models.network.response

import java.util.Date

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Title and subtitle fall back to empty strings when their keys are absent, and nullable fields
 * accept null. The remaining properties must be present and non-null, including the nested
 * roomFeatures object.
 */
@JsonClass(generateAdapter = true)
data class RoomResponse(
    @Json(name = "id") val id: String,
    @Json(name = "ownerId") val ownerId: String,
    @Json(name = "password") val password: String?,
    @Json(name = "title") val title: String = "",
    @Json(name = "subtitle") val subtitle: String = "",
    @Json(name = "doRecording") val doRecording: Boolean,
    @Json(name = "feedSpeakers") val feedSpeakers: List<UserResponse>?,
    @Json(name = "listenerIds") val listenerIds: List<String>,
    @Json(name = "feedListeners") val feedListeners: List<UserResponse>?,
    @Json(name = "feedListenerCount") val feedListenerCount: Int,
    @Json(name = "orbitId") val orbitId: String,
    @Json(name = "orbitTitle") val orbitTitle: String,
    @Json(name = "createdAt")val createdAt: Date?,
    @Json(name = "updatedAt")val updatedAt: Date?,
    @Json(name = "hostUris") val hostUris: List<String>?,
    @Json(name = "roomFeatures") val roomFeatures: RoomFeaturesResponse
)

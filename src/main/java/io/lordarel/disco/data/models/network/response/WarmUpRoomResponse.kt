/*
 * Holds one room as read from a network JSON response. Each property maps to the JSON key of the
 * same name, and a Moshi adapter is generated to read and write it.
 */
package io.lordarel.disco.data.models.network.response

import java.util.Date

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only title and subtitle have defaults, so only they may be absent from the JSON. Every other
 * non-null property must be present, while nullable ones may be null or missing.
 */
@JsonClass(generateAdapter = true)
data class WarmUpRoomResponse(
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
    @Json(name = "createdAt") val createdAt: Date?,
    @Json(name = "updatedAt") val updatedAt: Date?,
    @Json(name = "hostUris") val hostUris: List<String>?,
    @Json(name = "warmupAt") val warmupAt: Date,
    @Json(name = "speakers") val speakers: List<UserResponse>?
)

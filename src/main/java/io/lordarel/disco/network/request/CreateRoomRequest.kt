/*
 * Holds the body of a room-creation request for Moshi to serialize; password and hostUris may be
 * null, and every other field is required.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property enableMusic uses the JSON key hasMusic, so renaming it must keep this annotation.
 */
@JsonClass(generateAdapter = true)
data class CreateRoomRequest (
    @field:Json(name = "orbitId") val orbitId: String,
    @field:Json(name = "title") val title: String,
    @field:Json(name = "subtitle") val subtitle: String,
    @field:Json(name = "recordingEmail") val recordingEmail: String,
    @field:Json(name = "doRecording") val doRecording: Boolean,
    @field:Json(name = "password") val password: String?,
    @field:Json(name = "allowChat") val allowChat: Boolean,
    @field:Json(name = "hasMusic") val enableMusic: Boolean,
    @field:Json(name = "hostUris") val hostUris: List<String>?
)

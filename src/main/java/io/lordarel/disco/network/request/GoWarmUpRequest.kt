/*
 * Holds five required fields for a request that Moshi serializes; the property id is read and
 * written under the JSON key upcomingId, not id.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoWarmUpRequest (
    @field:Json(name = "upcomingId") val id: String,
    @field:Json(name = "orbitId") val orbitId: String,
    @field:Json(name = "allowChat") val allowChat: Boolean,
    @field:Json(name = "doRecording") val doRecording: Boolean,
    @field:Json(name = "recordingEmail") val recordingEmail: String
)

/*
 * Carries four required go-live settings, each serialised under its own property name, and none
 * has a default, so JSON input must supply all of them.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoLiveRequest(
    @Json(name = "id") val id: String,
    @Json(name = "allowChat") val allowChat: Boolean,
    @Json(name = "doRecording") val doRecording: Boolean,
    @Json(name = "recordingEmail") val recordingEmail: String
)

/*
 * Holds the parsed reply to a room join request: an optional token, a required blocked flag, and
 * an optional reason and disabled feature names.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinRoomResponse(
    @Json(name = "agoraToken") val agoraToken: String?,
    @Json(name = "isBlocked") val isBlocked: Boolean,
    @Json(name = "reason") val reason: String?,
    @Json(name = "disabledFeatures") val disabledFeatures: List<String>?
)

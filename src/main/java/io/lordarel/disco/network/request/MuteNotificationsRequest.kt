package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sent as a plain JSON number, for example {"durationMins":30}. No range is enforced.
 */
@JsonClass(generateAdapter = true)
data class MuteNotificationsRequest(
    @Json(name = "durationMins") val durationMins: Int,
)

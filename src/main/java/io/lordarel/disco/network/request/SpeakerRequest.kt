/*
 * Pairs a boolean accepted flag with the listener's user id. Both are required JSON keys.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpeakerRequest(
    @field:Json(name = "accepted")
    val accepted: Boolean,
    @field:Json(name = "listenerUserId")
    val listenerUserId: String
)

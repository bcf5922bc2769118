/*
 * Request body carrying an accepted flag plus listener and initiator user ids, all three required
 * and non-null.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteToSpeakRequestFromHostRequest(
    @Json(name = "accepted") val accepted: Boolean,
    @Json(name = "listenerUserId") val listenerUserId: String,
    @Json(name = "initiatorUserId") val initiatorUserId: String,
)

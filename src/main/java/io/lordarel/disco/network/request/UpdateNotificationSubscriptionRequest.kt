/*
 * Pairs two required strings, type and frequency, which Moshi maps to JSON keys of the same names.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateNotificationSubscriptionRequest(
    @Json(name = "type") val type: String,
    @Json(name = "frequency") val frequency: String
)

/*
 * Holds roomId, userId and a micStatus flag, all required, which Moshi maps to JSON keys of the
 * same names.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMicRequest(
    @Json(name = "roomId") val roomId: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "micStatus") val micStatus: Boolean
)

/*
 * Holds three required strings and two optional ones, details and roomId, which may be null or
 * absent from the JSON.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportUserRequest(
    @Json(name = "id") val id: String,
    @Json(name = "reason") val reason: String,
    @Json(name = "reporterEmail") val reporterEmail: String,
    @Json(name = "details") val details: String?,
    @Json(name = "roomId") val roomId: String?,
)

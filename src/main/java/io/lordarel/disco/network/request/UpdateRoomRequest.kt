/*
 * Pairs a required title and subtitle string, which Moshi maps to JSON keys of the same names.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRoomRequest(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String
)

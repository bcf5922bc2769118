/*
 * Holds two required integers serialized to JSON under the keys skip and limit.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagingRequest (
    @Json(name = "skip") val skip: Int,
    @Json(name = "limit") val limit: Int
)

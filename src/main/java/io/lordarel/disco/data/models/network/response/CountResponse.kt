/*
 * Holds a single integer read from the "count" key by a Moshi-generated adapter.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountResponse(
    @Json(name = "count")
    val count: Int
)

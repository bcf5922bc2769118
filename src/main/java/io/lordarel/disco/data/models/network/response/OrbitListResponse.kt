/*
 * Wraps the required orbits array, whose entries are OrbitResponse objects, read from a JSON
 * object.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrbitListResponse(
    @Json(name = "orbits") val orbits: List<OrbitResponse>
)

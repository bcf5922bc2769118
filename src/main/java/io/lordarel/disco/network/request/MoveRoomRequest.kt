/*
 * Carries one required string serialized to JSON under the key orbitId.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoveRoomRequest(
    @Json(name = "orbitId") val orbitId: String,
)

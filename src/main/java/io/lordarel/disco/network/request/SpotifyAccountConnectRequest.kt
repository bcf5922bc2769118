/*
 * Request body that pairs a user ID with a token, serialized under the keys "userId" and
 * "spotifyToken".
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyAccountConnectRequest(
    @Json(name = "userId")
    val userId: String,
    @Json(name = "spotifyToken")
    val spotifyToken: String,
)

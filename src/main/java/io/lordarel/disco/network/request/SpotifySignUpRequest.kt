/*
 * Request body holding one token under the key "spotifyToken".
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifySignUpRequest(
    @Json(name = "spotifyToken")
    val spotifyToken: String,
)

/*
 * Request body whose spotifyAccessToken property is serialized under the key "accessToken".
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifySignInRequest(
    @Json(name = "accessToken")
    val spotifyAccessToken: String,
)

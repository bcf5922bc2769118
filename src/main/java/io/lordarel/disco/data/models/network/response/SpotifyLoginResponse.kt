package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply to a Spotify sign-in: the Spotify token under the key "spotifyToken", the session token,
 * the user id and the sign-up stage. All four are required.
 */
@JsonClass(generateAdapter = true)
data class SpotifyLoginResponse(
    @Json(name = "spotifyToken")
    val spotifyAccessToken: String,
    @Json(name = "token")
    val token: String,
    @Json(name = "userId")
    val userId: String,
    @Json(name = "stage")
    val stage: String
)

package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json

/**
 * The music service's answer to an authorization-code exchange: the access token, how many
 * seconds it lives, and the refresh token that renews it.
 */
data class SpotifyAuthResponse(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "expires_in")
    val expiresInSeconds: Long,
    @Json(name = "refresh_token")
    val refreshToken: String
)

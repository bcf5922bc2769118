/*
 * Request body carrying a grant type and a refresh token under snake_case JSON keys.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyRefreshTokenRequest(
    @Json(name = "grant_type")
    val grantType: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
)

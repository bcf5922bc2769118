/*
 * Holds the four fields of an access-token refresh reply, mapping snake_case JSON keys such as
 * expires_in to camelCase properties. All four are required and non-null.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyRefreshAccessTokenResponse(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "token_type")
    val tokenType: String,
    @Json(name = "scope")
    val scope: String,
    @Json(name = "expires_in")
    val expiresIn: Long
)

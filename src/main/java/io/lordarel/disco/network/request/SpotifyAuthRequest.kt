/*
 * Request body with three fields; redirectUrl is serialized as "redirect_uri", matching OAuth 2.0
 * parameter names.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyAuthRequest(
    @Json(name = "grant_type") val grantType: String,
    @Json(name = "code") val code: String,
    @Json(name = "redirect_uri") val redirectUrl: String,
)

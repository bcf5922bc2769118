/*
 * Carries one required string, username, which Moshi serializes under the same JSON key.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordRequest(
    @field:Json(name = "username") val username: String
)

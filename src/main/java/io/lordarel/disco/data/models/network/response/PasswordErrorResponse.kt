/*
 * Wraps one required string read from the JSON key "password".
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordErrorResponse(
    @Json(name = "password") val password: String
)

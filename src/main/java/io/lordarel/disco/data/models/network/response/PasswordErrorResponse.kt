package io.lordarel.disco.data.models.network.response

import jf.Json
import jf.JsonClass

/**
 * Single required string: parsing fails when "password" is null or absent.
 */
@JsonClass(generateAdapter = true)
data class PasswordErrorResponse(
    @Json(name = "password") val password: String
)

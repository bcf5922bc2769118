/*
 * Holds the sign-up error reply; username is non-null, so decoding requires it.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpErrorResponse(
    @Json(name = "username")
    val username: String
)

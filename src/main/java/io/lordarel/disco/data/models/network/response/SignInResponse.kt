/*
 * Holds the sign-in reply. Every field is nullable, so a reply with only error, or only token,
 * userId and stage, still decodes.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInResponse(
    @Json(name = "token")
    val token: String?,

    @Json(name = "userId")
    val userId: String?,

    @Json(name = "stage")
    val stage: String?,

    @Json(name = "error")
    val error: String?
)

/*
 * Holds the sign-up reply; token, userId and stage are all non-null, so every one must be present.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpResponse(
    @Json(name = "token")
    val token: String,

    @Json(name = "userId")
    val userId: String,

    @Json(name = "stage")
    val stage: String
)

/*
 * Holds sign-up credentials. inviterId is optional, is read and written under the key "inviterID",
 * and defaults to null.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequest(
    @Json(name = "username") val username: String,
    @Json(name = "password") val password: String,
    @Json(name = "inviterID") val inviterId: String? = null
)

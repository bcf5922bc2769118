/*
 * Sign-in credentials: username and password, both required strings sent under keys of the same
 * names.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInRequest(
        @field:Json(name = "username") val username: String,
        @field:Json(name = "password") val password: String
)

/*
 * Join request body with an optional password that may be null.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinRequest(
    @Json(name = "password") val password: String?
)

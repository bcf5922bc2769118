/*
 * Verification request with a required code plus optional phoneNumber and email that default to
 * null when omitted.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyRequest(
    @field:Json(name = "code")
    val code: String,
    @field:Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @field:Json(name = "email")
    val email: String? = null
)

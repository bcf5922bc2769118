/*
 * Holds the user id and code from an OTP verification error body, and both may be null.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyOtpErrorResponse(
    @field:Json(name = "userId") val userId: String?,
    @field:Json(name = "code") val code: String?
)

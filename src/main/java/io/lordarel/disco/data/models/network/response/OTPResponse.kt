/*
 * Carries the single required status string from an OTP response.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OTPResponse(
    @Json(name = "status") val status: String
)

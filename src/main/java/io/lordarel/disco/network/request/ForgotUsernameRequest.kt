/*
 * Carries one required string, phoneNumber, which Moshi serializes under the same JSON key.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotUsernameRequest(
    @field:Json(name = "phoneNumber") val phoneNumber: String
)

/*
 * Carries one required string serialized to JSON under the key phoneNumber.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OTPRequest(
    @Json(name = "phoneNumber") val phoneNumber: String,
)

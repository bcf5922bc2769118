/*
 * Carries a subscription's frequency as a required, non-null string.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSubscriptionResponse(
    @field:Json(name = "frequency") val frequency: String
)

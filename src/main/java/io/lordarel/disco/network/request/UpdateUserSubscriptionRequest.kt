/*
 * Request body holding one required frequency string, sent as JSON key frequency.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserSubscriptionRequest(
    @field:Json(name = "frequency")
    val frequency: String
)

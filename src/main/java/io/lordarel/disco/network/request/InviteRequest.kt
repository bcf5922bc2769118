package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The only field is required, and its JSON key matches the property name.
 */
@JsonClass(generateAdapter = true)
data class InviteRequest(
    @Json(name = "listenerUserId") val listenerUserId: String,
)

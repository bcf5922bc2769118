/*
 * Wraps the single "agoraToken" string from a response body, decoded through a Moshi-generated
 * adapter.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgoraTokenResponse(
    @Json(name = "agoraToken")
    val agoraToken: String,
)

/*
 * Error body for a failed room join; its single error field may be null.
 */
package io.lordarel.disco.data.models.network.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinRoomErrorResponse(
    @Json(name = "error")
    val error: String?
)

/*
 * Holds the optional "error" string, which may be absent or null.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteUserErrorResponse(
    @field:Json(name = "error")
    val error: String?
)

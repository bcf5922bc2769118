/*
 * Error body for a failed room creation; either JSON field may be absent or null.
 */
package io.lordarel.disco.data.models.network.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRoomErrorResponse(
    @Json(name = "orbitId")
    val orbitId: String?,

    @Json(name = "error")
    val error: String?
)

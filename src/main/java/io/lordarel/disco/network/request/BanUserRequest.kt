package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body naming the one user to remove from a room.
 */
@JsonClass(generateAdapter = true)
data class BanUserRequest(
    @field:Json(name = "userId")
    val userId: String
)

/*
 * Answers whether a user is blocked from a room. A response without "reason" gets ROOM_BLOCKED as
 * its default.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.lordarel.disco.constants.UserRoomBlockedReason

@JsonClass(generateAdapter = true)
data class UserRoomBlockedResponse(
    @field:Json(name = "isBlocked") val isBlocked: Boolean,
    @field:Json(name = "reason") val reason: UserRoomBlockedReason = UserRoomBlockedReason.ROOM_BLOCKED
)

/*
 * Request body holding invitedUserIds as a single required string, not a list.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteUsersRequest(
    @Json(name = "invitedUserIds") val invitedUserIds: String
)

/*
 * Leave request body naming the departing user by a required userId.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveRoomRequest(
    @Json(name = "userId") val userId: String
)

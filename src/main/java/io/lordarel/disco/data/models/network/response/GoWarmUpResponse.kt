/*
 * Holds the single warm-up room object that Moshi reads from or writes as a warm-up response.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoWarmUpResponse(
    @Json(name = "room")
    val room: WarmUpRoomResponse
)

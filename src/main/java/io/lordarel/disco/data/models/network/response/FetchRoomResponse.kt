/*
 * Holds the room object read from a response's "room" JSON key.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchRoomResponse(

    @field:Json(name = "room")
    val room: RoomResponse
)

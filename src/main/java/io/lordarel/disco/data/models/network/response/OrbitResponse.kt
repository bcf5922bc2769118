/*
 * Holds one orbit as received over the network; each property maps to one JSON key, and the
 * property updatedAt is read from and written to the key "updateAt".
 */
package io.lordarel.disco.data.models.network.response

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only users and the three dates accept null or absence; every other field must appear with a
 * non-null value.
 */
@JsonClass(generateAdapter = true)
data class  OrbitResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "type") val type: String,
        @Json(name = "users") val users: List<UserResponse>?,
        @Json(name = "subCount") val subCount: Int,
        @Json(name = "totalRoomCount") val totalRoomCount: Int,
        @Json(name = "liveRoomCount") val liveRoomCount: Int,
        @Json(name = "status") val status: String,
        @Json(name = "createdAt") val createdAt: Date?,
        @Json(name = "updateAt") val updatedAt: Date?,
        @Json(name = "deletedAt") val deletedAt: Date?
)

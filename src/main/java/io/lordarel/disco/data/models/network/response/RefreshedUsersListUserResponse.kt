/*
 * Describes one member in the refreshed user list: a required id, verified and admin flags, and an
 * optional name, photo URL, current room, status and free-form metadata.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshedUsersListUserResponse(
    @Json(name = "id")
    val id: String,

    @Json(name = "fullName")
    val fullName: String?,

    @Json(name = "photoUrl")
    val photoUrl: String?,

    @Json(name = "verified")
    val verified: Boolean,

    @Json(name = "currentRoomId")
    val currentRoomId: String?,

    @Json(name = "metadata")
    val metadata: Map<String, Any>?,

    @Json(name = "status")
    val status: String?,

    @Json(name = "admin")
    val admin: Boolean
)

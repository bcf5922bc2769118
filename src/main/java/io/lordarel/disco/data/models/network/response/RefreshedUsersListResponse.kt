/*
 * Describes the decoded body of a room's refreshed user list: the user, room and owner ids, the
 * members, the speaker and listener ids, per-key mic flags and three counts.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only speakerIds and listenerIds may be null, so the adapter rejects a null or absent value for
 * every other property.
 */
@JsonClass(generateAdapter = true)
data class RefreshedUsersListResponse(
    @Json(name = "userId")
    val userId: String,

    @Json(name = "roomId")
    val roomId: String,

    @Json(name = "ownerId")
    val ownerId: String,

    @Json(name = "users")
    val users: List<RefreshedUsersListUserResponse>,

    @Json(name = "speakerIds")
    val speakerIds: List<String>?,

    @Json(name = "activeMics")
    val activeMics: Map<String, Boolean>,

    @Json(name = "listenerIds")
    val listenerIds: List<String>?,

    @Json(name = "listenerCount")
    val listenerCount: Int,

    @Json(name = "guestCount")
    val guestCount: Int,

    @Json(name = "totalUserCount")
    val totalUserCount: Int
)

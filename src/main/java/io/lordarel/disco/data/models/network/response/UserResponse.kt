/*
 * Describes one user in a reply. Only id and userGemTotal are non-null, so they must be present,
 * and every other field is nullable. Moshi has no built-in java.util.Date adapter, so parsing
 * dateOfBirth relies on one being registered.
 */
package io.lordarel.disco.data.models.network.response

import java.util.Date

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResponse(
    @Json(name = "id") val id: String,
    @Json(name = "username") val username: String?,
    @Json(name = "fullName") val fullName: String?,
    @Json(name = "bio") val bio: String?,
    @Json(name = "photoUrl") val photoUrl: String?,
    @Json(name = "verified") val verified: Boolean?,
    @Json(name = "twitterUsername") val twitterUsername: String?,
    @Json(name = "isBanned") val isBanned: Boolean?,
    @Json(name = "userGemTotal") val userGemTotal: Int,
    @Json(name = "dateOfBirth") val dateOfBirth: Date?
)

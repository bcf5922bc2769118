/*
 * Holds one entry of SearchUserListResponse's users list, and generateAdapter = true asks Moshi
 * codegen for its adapter. Each @Json name matches its property name. Only id, username and
 * verified are non-nullable, so JSON without them cannot be decoded into this class.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SearchUserResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "username")
    val username: String,
    @Json(name = "phoneNumber")
    val phoneNumber: String?,
    @Json(name = "fullName")
    val fullName: String?,
    @Json(name = "photoUrl")
    val photoUrl: String?,
    @Json(name = "bio")
    val bio: String?,
    @Json(name = "verified")
    val verified: Boolean,
    @Json(name = "isFollowing")
    val isFollowing: Boolean?,
    @Json(name = "admin")
    val admin: Boolean?,
    @Json(name = "dateOfBirth")
    val dateOfBirth: Date?,
    @Json(name = "isBanned")
    val isBanned: Boolean?,
    @Json(name = "createdAt")
    val createdAt: Date?,
    @Json(name = "updatedAt")
    val updatedAt: Date?
)

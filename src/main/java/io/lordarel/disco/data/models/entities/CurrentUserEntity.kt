/*
 * Holds a user record in entity form and builds it from a UserDomain, filling defaults where the
 * domain model has no value.
 */
package io.lordarel.disco.data.models.entities

import io.lordarel.disco.data.models.domain.SpotifyAccountInfoDomain
import io.lordarel.disco.data.models.domain.UserDomain

import java.util.Date

/**
 * isFollowing is the only var, so it can be changed after construction while every other field
 * stays fixed.
 */
data class CurrentUserEntity(
    val id: String,
    val username: String,
    val phoneNumber: String?,
    val fullName: String?,
    val photoUrl: String?,
    val bio: String?,
    val verified: Boolean,
    var isFollowing: Boolean?,
    val admin: Boolean,
    val dateOfBirth: Date?,
    val isBanned: Boolean?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val priorityCreator: Boolean?,
    val twitterUsername: String?,
    val spotifyId: String?,
    val spotifyAccountInfoDomain: SpotifyAccountInfoDomain?,
) {
    companion object {
        /**
         * A null username becomes an empty string, and a null verified or priorityCreator becomes
         * false. phoneNumber and dateOfBirth are always null and isFollowing is always false,
         * whatever the response holds. photoUrl takes only the large photo, and createdAt and
         * updatedAt both get the time of this call rather than values from the response.
         */
        fun fromUserDomain(response: UserDomain): CurrentUserEntity {
            return CurrentUserEntity(
                id = response.id,
                username = response.username ?: "",
                phoneNumber = null,
                fullName = response.fullName,
                photoUrl = response.photoLargeUrl,
                bio = response.bio,
                verified = response.verified ?: false,
                isFollowing = false,
                admin = response.admin,
                dateOfBirth = null,
                isBanned = response.isBanned,
                createdAt = Date(),
                updatedAt = Date(),
                priorityCreator = response.priorityCreator ?: false,
                twitterUsername = response.twitterUsername,
                spotifyId = response.spotifyId,
                spotifyAccountInfoDomain = response.spotifyAccount,
            )
        }
    }
}

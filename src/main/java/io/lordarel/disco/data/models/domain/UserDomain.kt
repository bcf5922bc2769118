/*
 * Builds one user model from many sources: a stored current-user entity, several GraphQL query
 * results, a speaker-request payload and a Spotify account query. Each companion factory copies
 * what its source carries and fills the rest with fixed defaults such as null, false, zero counts
 * and an empty profile. Every factory derives the medium and small photo URLs from the large one
 * by text substitution. The model moves between Android components as a Parcelable, where
 * writeToParcel and Creator.createFromParcel share one field order, and Moshi reads and writes it
 * as JSON through a generated adapter. Only fromUserEntity and
 * fromMeQueryAndSpotifyPathfinderResponse can set spotifyAccount; every other factory leaves it
 * null.
 */
package io.lordarel.disco.data.models.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import app.activity.FullUserDetails
import app.activity.IsFollowingUserDetails
import app.activity.UserDetails
import io.lordarel.disco.data.models.entities.CurrentUserEntity
import io.lordarel.disco.data.models.network.response.SpeakerRequestUser
import java.util.regex.Pattern
import app.graphql.MeQuery
import app.graphql.OnboardingUserRecommendationsQuery
import app.graphql.SearchUsersQuery
import app.graphql.UserFollowersQuery
import app.graphql.UserFollowingQuery
import app.graphql.UserRecommendationsQuery
import app.account.AccountDetails as SpotifyAccountDetails
import app.spotify.query.SpotifyAccountQuery
import app.content.ProductTier

/**
 * Moshi generates a JSON adapter for this class at compile time from its constructor parameters.
 * Only isFollowing, didBlock and blockedMe are var, so only those three can change on an existing
 * instance; every other field is fixed once built. Most fields are nullable because the sources
 * differ in what they carry. id, admin, profileInfo and the two block flags are always present.
 */
@JsonClass(generateAdapter = true)
data class UserDomain(
    val id: String,
    val username: String?,
    val phoneNumber: String?,
    val fullName: String?,
    val photoLargeUrl: String?,
    val photoMediumUrl: String?,
    val photoSmallUrl: String?,
    val bio: String?,
    val verified: Boolean?,
    val admin: Boolean,
    val isBanned: Boolean?,
    var isFollowing: Boolean?,
    val profileInfo: ProfileInfoDomain,
    var didBlock: Boolean,
    var blockedMe: Boolean,
    val priorityCreator: Boolean?,
    val twitterUsername: String?,
    val spotifyId: String?,
    val spotifyAccount: SpotifyAccountInfoDomain?
) : Parcelable {
    /**
     * True whenever a Spotify id is present, even if spotifyAccount is null. For example,
     * fromMeQueryAndSpotifyPathfinderResponse can set spotifyId from the Me response but leave
     * spotifyAccount null when the Spotify profile is missing, giving true here and false for
     * hasSpotifyPremium.
     */
    val hasConnectedAccountToSpotify: Boolean
        get() = spotifyId != null

    /**
     * The == true comparison turns a null spotifyAccount into false, so callers get a plain
     * Boolean with no null check.
     */
    val hasSpotifyPremium: Boolean
        get() = spotifyAccount?.isPremium == true

    // Nullable values are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every write here has a matching read at the same position in Creator.createFromParcel.
        // Adding, removing or reordering a field on one side but not the other shifts every later
        // read. writeString accepts null itself, so the String fields need no presence flag.
        parcel.writeString(id)
        parcel.writeString(username)
        parcel.writeString(phoneNumber)
        parcel.writeString(fullName)
        parcel.writeString(photoLargeUrl)
        parcel.writeString(photoMediumUrl)
        parcel.writeString(photoSmallUrl)
        parcel.writeString(bio)
        // Example: verified = true writes 1 then 1, verified = false writes 1 then 0, and null
        // writes a single 0. On that 0 the reader yields null and does not read a second int.
        if (verified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (verified) 1 else 0)
        }
        // admin is non-null, so it is written as a single int with no presence flag.
        parcel.writeInt(if (admin) 1 else 0)
        // Same flag-then-value layout as verified with the branches in the opposite order; the
        // ints written are identical.
        if (isBanned != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isBanned) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // isFollowing is a var, so the compiler will not smart-cast it after the null check.
        // Comparing it with true gives the plain Boolean to write.
        if (isFollowing != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isFollowing == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // profileInfo is non-null and written inline with no flag. The reader hands the same
        // parcel position to ProfileInfoDomain.CREATOR, so that creator has to consume exactly
        // what this call writes, or every field after it is read from the wrong place.
        profileInfo.writeToParcel(parcel, flags)
        // Written as didBlock, then blockedMe, which is the constructor's parameter order that the
        // positional reader follows.
        parcel.writeInt(if (didBlock) 1 else 0)
        parcel.writeInt(if (blockedMe) 1 else 0)
        if (priorityCreator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (priorityCreator == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // The two trailing strings come after the priorityCreator flag, in the same order as the
        // constructor's twitterUsername and spotifyId.
        parcel.writeString(twitterUsername)
        parcel.writeString(spotifyId)
        // A nested nullable object gets an explicit 0/1 flag. Only on 1 does its own writeToParcel
        // output follow, and the reader checks the same flag before calling
        // SpotifyAccountInfoDomain.CREATOR.
        if (spotifyAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            spotifyAccount.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads values positionally in constructor order. Kotlin evaluates arguments left to right,
     * and that keeps each flag read directly before its value read, in step with the writer.
     */
    class Creator : Parcelable.Creator<UserDomain> {
        override fun createFromParcel(parcel: Parcel): UserDomain {
            // id is non-null in the model, so !! throws a NullPointerException if the first string
            // slot holds null. Each conditional argument reads a flag first and reads a value only
            // when the flag is nonzero.
            return UserDomain(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                ProfileInfoDomain.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) SpotifyAccountInfoDomain.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<UserDomain?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDomain> = Creator()

        /**
         * Rebuilds the model from a stored current-user entity. The entity supplies no profile
         * statistics here, so profileInfo gets no orbits, zero counts and no channel, affiliate or
         * greenlit data. Both block flags start false. It is one of the two factories that copy a
         * Spotify account into spotifyAccount.
         */
        fun fromUserEntity(currentUser: CurrentUserEntity): UserDomain {
            val id = currentUser.id
            val userName = currentUser.username
            val fullName = currentUser.fullName
            val photoLargeUrl = currentUser.photoUrl
            // Derived by replacing every occurrence of "large" in the URL, not only a size
            // segment. For example, "avatar_large.jpg" becomes "avatar_medium.jpg", and a URL
            // without "large" comes back unchanged. A null large URL leaves both derived URLs
            // null. Every factory below repeats this derivation.
            val photoMediumUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("medium") }
            val photoSmallUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("small") }
            val isVerified = currentUser.verified
            val isFollowing = currentUser.isFollowing
            val phoneNumber = currentUser.phoneNumber
            val bio = currentUser.bio
            val isAdmin = currentUser.admin
            val isBanned = currentUser.isBanned
            val profileInfo = ProfileInfoDomain(
                listOf(),
                0,
                0,
                null,
                null,
                null
            )
            val priorityCreator = currentUser.priorityCreator
            val twitterUserName = currentUser.twitterUsername
            val spotifyId = currentUser.spotifyId
            val spotifyAccountInfo = currentUser.spotifyAccountInfoDomain
            return UserDomain(
                id,
                userName,
                phoneNumber,
                fullName,
                photoLargeUrl,
                photoMediumUrl,
                photoSmallUrl,
                bio,
                isVerified,
                isAdmin,
                isBanned,
                isFollowing,
                profileInfo,
                blockedMe = false,
                didBlock = false,
                priorityCreator = priorityCreator,
                twitterUsername = twitterUserName,
                spotifyId = spotifyId,
                spotifyAccount = spotifyAccountInfo
            )
        }

        /**
         * Maps the signed-in user's own query result. Identity fields come from the nested
         * userDetails fragment. Phone number, admin, ban state and priority creator come from the
         * top level of Me. Bio, counts, channel data, Twitter name and Spotify id come from
         * fullUserDetails. isFollowing and spotifyAccount are both left null.
         */
        fun fromMeQuery(response: MeQuery.Me): UserDomain {
            val userDetails = response.fullUserDetails.isFollowingUserDetails.userDetails
            val id = userDetails.id
            val userName = userDetails.username
            val phone_number = response.phoneNumber
            val fullName = userDetails.fullName
            val photoLargeUrl = userDetails.photoUrl
            val photoMediumUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("medium") }
            val photoSmallUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("small") }
            val bio = response.fullUserDetails.bio
            val isVerified = userDetails.verified
            // A missing admin value becomes false because the model field is non-null.
            val isAdmin = response.admin ?: false
            val isBanned = response.isBanned
            // Here and in fromMeQueryAndSpotifyPathfinderResponse, a null orbits list stays null
            // instead of becoming empty, so ProfileInfoDomain receives null. Each present entry is
            // converted with OrbitDomain.fromGaltaZa in server order.
            val orbits = response.fullUserDetails.orbits?.map {
                OrbitDomain.fromGaltaZa(
                    it.galtaZa
                )
            }
            // Absent counts default to 0. For example, a null followerCount with followingCount 12
            // gives 0 followers and 12 following.
            val followerCount = response.fullUserDetails.followerCount ?: 0
            val followingCount = response.fullUserDetails.followingCount ?: 0
            val youtubeChannel: YoutubeChannelDomain? = response.fullUserDetails.youtubeMetadata?.let {
                YoutubeChannelDomain.fromYoutubeMetadata(it)
            }
            // filterNotNull drops null entries before mapping, so a list [a, null, b] gives two
            // affiliates. A null list stays null rather than becoming empty.
            val affiliatesToChannels: List<AffiliateDetailsDomain>? = response.fullUserDetails.affiliateMetadata?.filterNotNull()?.map {
                AffiliateDetailsDomain.fromAffiliateUserMetadata(it)
            }
            val greenlitSpotifyURI = response.fullUserDetails.profileInfo?.greenlitSpotifyURI
            // Counts are passed following first, then follower, the same order used in
            // fromMeQueryAndSpotifyPathfinderResponse and fromApolloFullUserDetails.
            val profileInfo = ProfileInfoDomain(
                orbits,
                followingCount,
                followerCount,
                youtubeChannel,
                affiliatesToChannels,
                greenlitSpotifyURI
            )

            val priorityCreator = response.priorityCreator
            val twitterUserName = response.fullUserDetails.twitterUsername
            // Every link in the chain may be null. Any missing link leaves spotifyId null, which
            // makes hasConnectedAccountToSpotify false.
            val spotifyId = response.fullUserDetails.spotifyMetadata?.spotifyAccountConnectionDetails?.spotifyId

            return UserDomain(
                id,
                userName,
                phone_number,
                fullName,
                photoLargeUrl,
                photoMediumUrl,
                photoSmallUrl,
                bio,
                isVerified,
                isAdmin,
                isBanned,
                null,
                profileInfo,
                blockedMe = false,
                didBlock = false,
                priorityCreator = priorityCreator,
                twitterUsername = twitterUserName,
                spotifyId = spotifyId,
                spotifyAccount = null
            )
        }

        /**
         * Same mapping as fromMeQuery, plus a Spotify account taken from a separate Spotify
         * account query, so the caller needs both responses before building. The Me mapping is
         * duplicated line for line, so a change to one copy has to be made in the other for the
         * two results to stay alike.
         */
        fun fromMeQueryAndSpotifyPathfinderResponse(
            response: MeQuery.Me,
            spotifyResponse: SpotifyAccountQuery.Me
        ): UserDomain {
            val userDetails = response.fullUserDetails.isFollowingUserDetails.userDetails
            val id = userDetails.id
            val userName = userDetails.username
            val phone_number = response.phoneNumber
            val fullName = userDetails.fullName
            val photoLargeUrl = userDetails.photoUrl
            val photoMediumUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("medium") }
            val photoSmallUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("small") }
            val bio = response.fullUserDetails.bio
            val isVerified = userDetails.verified
            val isAdmin = response.admin ?: false
            val isBanned = response.isBanned
            val orbits = response.fullUserDetails.orbits?.map {
                OrbitDomain.fromGaltaZa(
                    it.galtaZa
                )
            }
            val followerCount = response.fullUserDetails.followerCount ?: 0
            val followingCount = response.fullUserDetails.followingCount ?: 0
            val youtubeChannel: YoutubeChannelDomain? = response.fullUserDetails.youtubeMetadata?.let {
                YoutubeChannelDomain.fromYoutubeMetadata(it)
            }
            val affiliatesToChannels: List<AffiliateDetailsDomain>? = response.fullUserDetails.affiliateMetadata?.filterNotNull()?.map {
                AffiliateDetailsDomain.fromAffiliateUserMetadata(it)
            }
            val greenlitSpotifyURI = response.fullUserDetails.profileInfo?.greenlitSpotifyURI

            val profileInfo = ProfileInfoDomain(
                orbits,
                followingCount,
                followerCount,
                youtubeChannel,
                affiliatesToChannels,
                greenlitSpotifyURI
            )

            val priorityCreator = response.priorityCreator
            val twitterUserName = response.fullUserDetails.twitterUsername
            val spotifyId = response.fullUserDetails.spotifyMetadata?.spotifyAccountConnectionDetails?.spotifyId

            // Null when the Spotify response has no profile. spotifyId still comes from the Me
            // response, so the two Spotify fields can disagree.
            val spotifyAccountDetails: SpotifyAccountInfoDomain? =
                toSpotifyAccountInfo(spotifyResponse.spotifyAccountDetails)

            return UserDomain(
                id,
                userName,
                phone_number,
                fullName,
                photoLargeUrl,
                photoMediumUrl,
                photoSmallUrl,
                bio,
                isVerified,
                isAdmin,
                isBanned,
                null,
                profileInfo,
                blockedMe = false,
                didBlock = false,
                priorityCreator = priorityCreator,
                twitterUsername = twitterUserName,
                spotifyId = spotifyId,
                spotifyAccount = spotifyAccountDetails
            )
        }

        /**
         * Builds a minimal user from a speaker-request payload. Only id, full name, photo and
         * verified come from the response. Username, phone, bio, ban state, follow state, priority
         * creator, Twitter and Spotify fields are null. Admin and both block flags are false, and
         * profileInfo is empty.
         */
        fun fromUserResponse(response: SpeakerRequestUser): UserDomain {
            val id = response.id
            // A bare null literal has type Nothing?, which Kotlin accepts for any nullable
            // constructor parameter.
            val userName = null
            val fullName = response.fullName
            val photoLargeUrl = response.photoUrl
            val photoMediumUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("medium") }
            val photoSmallUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("small") }
            val isVerified = response.verified
            val isFollowing = null
            val profileInfo = ProfileInfoDomain(listOf(), 0, 0, null, null, null)
            val priorityCreator = null
            val twitterUserName = null
            val spotifyId = null
            val spotifyAccountInfo = null
            return UserDomain(
                id,
                userName,
                null,
                fullName,
                photoLargeUrl,
                photoMediumUrl,
                photoSmallUrl,
                null,
                isVerified,
                false,
                null,
                isFollowing,
                profileInfo,
                blockedMe = false,
                didBlock = false,
                priorityCreator = priorityCreator,
                twitterUsername = twitterUserName,
                spotifyId = spotifyId,
                spotifyAccount = spotifyAccountInfo
            )
        }

        /**
         * Returns null when the account details have no profile, whatever the account tier.
         * Otherwise isPremium is true only when the product equals ProductTier.PREMIUM; a null
         * account or any other tier gives false.
         */
        private fun toSpotifyAccountInfo(accountDetails: SpotifyAccountDetails): SpotifyAccountInfoDomain? {
            return accountDetails.profile?.let {
                SpotifyAccountInfoDomain(
                    id = it.id,
                    uri = it.uri,
                    isPremium = accountDetails.account?.product == ProductTier.PREMIUM
                )
            }
        }

        /**
         * A search result supplies username, bio and follow state. Phone, admin, ban state,
         * priority creator, Twitter and Spotify fields are not read and get null or false.
         */
        fun fromSearchUserQueryResponse(response: SearchUsersQuery.UserResult): UserDomain {
            val userDetails = response.isFollowingUserDetails.userDetails
            val id = userDetails.id
            val userName = userDetails.username
            val fullName = userDetails.fullName
            val photoLargeUrl = userDetails.photoUrl
            val photoMediumUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("medium") }
            val photoSmallUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("small") }
            val bio = response.bio
            val isVerified = userDetails.verified
            val isFollowing = response.isFollowingUserDetails.isFollowing

            val priorityCreator = null
            val twitterUserName = null
            val spotifyId = null
            val spotifyAccountInfo = null

            // An empty orbit list with zero counts and no channel, affiliate or greenlit data; the
            // response is not read for any profile statistics.
            val orbits: List<OrbitDomain> = ArrayList()
            val profileInfo = ProfileInfoDomain(
                orbits,
                0,
                0,
                null,
                null,
                null
            )
            return UserDomain(
                id,
                userName,
                null,
                fullName,
                photoLargeUrl,
                photoMediumUrl,
                photoSmallUrl,
                bio,
                isVerified,
                false,
                null,
                isFollowing,
                profileInfo,
                blockedMe = false,
                didBlock = false,
                priorityCreator = priorityCreator,
                twitterUsername = twitterUserName,
                spotifyId = spotifyId,
                spotifyAccount = spotifyAccountInfo
            )
        }

        /**
         * Field for field the same as fromSearchUserQueryResponse, reading from a recommendation
         * entry instead. A change to the model's fields needs the same edit in both.
         */
        fun fromUserRecommendationResponse(response: UserRecommendationsQuery.UserRecommendation): UserDomain {
            val userDetails = response.isFollowingUserDetails.userDetails
            val id = userDetails.id
            val userName = userDetails.username
            val fullName = userDetails.fullName
            val photoLargeUrl = userDetails.photoUrl
            val photoMediumUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("medium") }
            val photoSmallUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("small") }
            val bio = response.bio
            val isVerified = userDetails.verified
            val isFollowing = response.isFollowingUserDetails.isFollowing

            val priorityCreator = null
            val twitterUserName = null
            val spotifyId = null
            val spotifyAccountInfo = null

            val orbits: List<OrbitDomain> = ArrayList()
            val profileInfo = ProfileInfoDomain(
                orbits,
                0,
                0,
                null,
                null,
                null
            )
            return UserDomain(
                id,
                userName,
                null,
                fullName,
                photoLargeUrl,
                photoMediumUrl,
                photoSmallUrl,
                bio,
                isVerified,
                false,
                null,
                isFollowing,
                profileInfo,
                blockedMe = false,
                didBlock = false,
                priorityCreator = priorityCreator,
                twitterUsername = twitterUserName,
                spotifyId = spotifyId,
                spotifyAccount = spotifyAccountInfo
            )
        }

        /**
         * Like fromUserRecommendationResponse, except that the entry holds userDetails directly
         * instead of through an isFollowing fragment, so follow state is not read from it.
         */
        fun fromOnboardingUserRecommendationResponse(
            response: OnboardingUserRecommendationsQuery.UserFirstTimeRecommendation
        ): UserDomain {
            val userDetails = response.userDetails
            val id = userDetails.id
            val userName = userDetails.username
            val fullName = userDetails.fullName
            val photoLargeUrl = userDetails.photoUrl
            val photoMediumUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("medium") }
            val photoSmallUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("small") }
            val bio = response.bio
            val isVerified = userDetails.verified
            // Fixed to true, not read from the response. Every user built here starts marked as
            // followed; since isFollowing is a var, a caller can change it later.
            val isFollowing = true

            val priorityCreator = null
            val twitterUserName = null
            val spotifyId = null
            val spotifyAccountInfo = null

            val orbits: List<OrbitDomain> = ArrayList()
            val profileInfo = ProfileInfoDomain(
                orbits,
                0,
                0,
                null,
                null,
                null
            )
            return UserDomain(
                id,
                userName,
                null,
                fullName,
                photoLargeUrl,
                photoMediumUrl,
                photoSmallUrl,
                bio,
                isVerified,
                false,
                null,
                isFollowing,
                profileInfo,
                blockedMe = false,
                didBlock = false,
                priorityCreator = priorityCreator,
                twitterUsername = twitterUserName,
                spotifyId = spotifyId,
                spotifyAccount = spotifyAccountInfo
            )
        }

        /**
         * Maps a fragment that holds userDetails plus follow state. Bio is null, the non-identity
         * fields get defaults, and profileInfo is empty.
         */
        fun fromApolloIsFollowingUserDetails(isFollowingUserDetails: IsFollowingUserDetails): UserDomain {
            val userDetails = isFollowingUserDetails.userDetails
            val id = userDetails.id
            val userName = userDetails.username
            val fullName = userDetails.fullName
            val photoLargeUrl = userDetails.photoUrl
            val photoMediumUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("medium") }
            val photoSmallUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("small") }
            val isVerified = userDetails.verified
            val isFollowing = isFollowingUserDetails.isFollowing

            val priorityCreator = null
            val twitterUserName = null
            val spotifyId = null
            val spotifyAccountInfo = null

            val orbits: List<OrbitDomain> = listOf()
            val profileInfo = ProfileInfoDomain(
                orbits,
                0,
                0,
                null,
                null,
                null
            )
            return UserDomain(
                id,
                userName,
                null,
                fullName,
                photoLargeUrl,
                photoMediumUrl,
                photoSmallUrl,
                null,
                isVerified,
                false,
                null,
                isFollowing,
                profileInfo,
                blockedMe = false,
                didBlock = false,
                priorityCreator = priorityCreator,
                twitterUsername = twitterUserName,
                spotifyId = spotifyId,
                spotifyAccount = spotifyAccountInfo
            )
        }

        /**
         * Same mapping as fromApolloIsFollowingUserDetails, applied to an entry in a following
         * list. Bio is null because nothing on the entry is read for it.
         */
        fun fromFollowingResponse(response: UserFollowingQuery.UserFollowingFollowing): UserDomain {
            val userDetails = response.isFollowingUserDetails.userDetails
            val id = userDetails.id
            val userName = userDetails.username
            val fullName = userDetails.fullName
            val photoLargeUrl = userDetails.photoUrl
            val photoMediumUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("medium") }
            val photoSmallUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("small") }
            val isVerified = userDetails.verified
            val isFollowing = response.isFollowingUserDetails.isFollowing

            val priorityCreator = null
            val twitterUserName = null
            val spotifyId = null
            val spotifyAccountInfo = null

            val orbits: List<OrbitDomain> = listOf()
            val profileInfo = ProfileInfoDomain(
                orbits,
                0,
                0,
                null,
                null,
                null
            )
            return UserDomain(
                id,
                userName,
                null,
                fullName,
                photoLargeUrl,
                photoMediumUrl,
                photoSmallUrl,
                null,
                isVerified,
                false,
                null,
                isFollowing,
                profileInfo,
                blockedMe = false,
                didBlock = false,
                priorityCreator = priorityCreator,
                twitterUsername = twitterUserName,
                spotifyId = spotifyId,
                spotifyAccount = spotifyAccountInfo
            )
        }

        /**
         * Mirror of fromFollowingResponse for follower-list entries; only the response type
         * supplying the fields differs.
         */
        fun fromFollowersResponse(response: UserFollowersQuery.UserFollowersFollower): UserDomain {
            val userDetails = response.isFollowingUserDetails.userDetails
            val id = userDetails.id
            val userName = userDetails.username
            val fullName = userDetails.fullName
            val photoLargeUrl = userDetails.photoUrl
            val photoMediumUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("medium") }
            val photoSmallUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("small") }
            val isVerified = userDetails.verified
            val isFollowing = response.isFollowingUserDetails.isFollowing

            val priorityCreator = null
            val twitterUserName = null
            val spotifyId = null
            val spotifyAccountInfo = null

            val orbits: List<OrbitDomain> = listOf()
            val profileInfo = ProfileInfoDomain(
                orbits,
                0,
                0,
                null,
                null,
                null
            )
            return UserDomain(
                id,
                userName,
                null,
                fullName,
                photoLargeUrl,
                photoMediumUrl,
                photoSmallUrl,
                null,
                isVerified,
                false,
                null,
                isFollowing,
                profileInfo,
                blockedMe = false,
                didBlock = false,
                priorityCreator = priorityCreator,
                twitterUsername = twitterUserName,
                spotifyId = spotifyId,
                spotifyAccount = spotifyAccountInfo
            )
        }

        /**
         * Uses only the base userDetails fragment, which carries no follow state, so isFollowing
         * is null rather than false. Bio is null and profileInfo is empty.
         */
        fun fromApolloUserDetails(details: UserDetails): UserDomain {
            val id = details.id
            val userName = details.username
            val fullName = details.fullName
            val photoLargeUrl = details.photoUrl
            val photoMediumUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("medium") }
            val photoSmallUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("small") }
            val isVerified = details.verified
            val isFollowing = null
            val profileInfo = ProfileInfoDomain(
                listOf(),
                0,
                0,
                null,
                null,
                null
            )
            val priorityCreator = null
            val twitterUserName = null
            val spotifyId = null
            val spotifyAccountInfo = null
            return UserDomain(
                id,
                userName,
                null,
                fullName,
                photoLargeUrl,
                photoMediumUrl,
                photoSmallUrl,
                null,
                isVerified,
                false,
                null,
                isFollowing,
                profileInfo,
                blockedMe = false,
                didBlock = false,
                priorityCreator = priorityCreator,
                twitterUsername = twitterUserName,
                spotifyId = spotifyId,
                spotifyAccount = spotifyAccountInfo
            )
        }

        /**
         * Maps the full-profile fragment. Counts, channel, affiliates, greenlit URI, bio, Twitter
         * name, Spotify id and both block flags come from the response. Phone, ban state, priority
         * creator and spotifyAccount stay null, and admin is false. Orbits are set on the built
         * instance after construction, not passed to the constructor.
         */
        fun fromApolloFullUserDetails(response: FullUserDetails): UserDomain {
            val userDetails = response.isFollowingUserDetails.userDetails
            val id = userDetails.id
            val username = userDetails.username
            val fullName = userDetails.fullName
            val photoLargeUrl = userDetails.photoUrl
            val photoMediumUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("medium") }
            val photoSmallUrl = photoLargeUrl?.let { Pattern.compile("large").matcher(it).replaceAll("small") }
            val bio = response.bio
            val isVerified = userDetails.verified
            val isFollowing = response.isFollowingUserDetails.isFollowing
            // Passed to the constructor empty; the converted orbits are set on profileInfo once
            // the instance exists.
            val orbits = mutableListOf<OrbitDomain>()
            // Absent counts default to 0, as in fromMeQuery.
            val followerCount = response.followerCount ?: 0
            val followingCount = response.followingCount ?: 0
            val youtubeChannel: YoutubeChannelDomain? = response.youtubeMetadata?.let {
                YoutubeChannelDomain.fromYoutubeMetadata(it)
            }
            val affiliatesToChannels: List<AffiliateDetailsDomain>? = response.affiliateMetadata?.filterNotNull()?.map {
                AffiliateDetailsDomain.fromAffiliateUserMetadata(it)
            }
            val greenlitSpotifyURI = response.profileInfo?.greenlitSpotifyURI

            val profileInfo = ProfileInfoDomain(
                orbits,
                followingCount,
                followerCount,
                youtubeChannel,
                affiliatesToChannels,
                greenlitSpotifyURI
            )

            val priorityCreator = null
            val twitterUserName = response.twitterUsername
            val spotifyId = response.spotifyMetadata?.spotifyAccountConnectionDetails?.spotifyId
            val spotifyAccountInfo = null

            // Missing block flags become false. For example, blockedMe = null with didBlock = true
            // gives blockedMe false and didBlock true.
            val userObj = UserDomain(
                id,
                username,
                null,
                fullName,
                photoLargeUrl,
                photoMediumUrl,
                photoSmallUrl,
                bio,
                isVerified,
                false,
                null,
                isFollowing,
                profileInfo,
                blockedMe = response.blockedMe ?: false,
                didBlock = response.didBlock ?: false,
                priorityCreator = priorityCreator,
                twitterUsername = twitterUserName,
                spotifyId = spotifyId,
                spotifyAccount = spotifyAccountInfo
            )
            // A null orbits list gives an empty list here, unlike fromMeQuery, where it stays
            // null. Each entry is converted with OrbitDomain.fromGaltaZa in server order.
            val userOrbits = ArrayList<OrbitDomain>()
            response.orbits?.forEach {
                userOrbits.add(OrbitDomain.fromGaltaZa(it.galtaZa))
            }
            // Sets subscribedOrbits on the profileInfo held by userObj, so the returned user
            // carries the converted orbits there. This assignment compiles only while
            // subscribedOrbits stays a mutable property of ProfileInfoDomain.
            userObj.profileInfo.subscribedOrbits = userOrbits
            return userObj
        }
    }
}

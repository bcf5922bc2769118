/*
 * Exposes the signed-in user's data as Kotlin flows, built on a remote data source, a local DAO
 * cache and a session store that supplies the user id. The main fetch path maps the backend's me
 * query into a UserDomain and, when the user has linked Spotify, merges in Spotify account data.
 * It then rejects banned users, caches the entity, updates the profile-complete flag, registers
 * identity with third-party SDKs and emits the user. The other methods forward to the remote
 * source, scoped by the session's user id, and map the results into domain types.
 */
package app.chat

import app.chat.PreferenceStore as SessionRepository
import android.graphics.Bitmap

import com.onesignal.OneSignal

import app.graphql.MeQuery
import app.spotify.query.SpotifyAccountQuery

import io.lordarel.disco.data.models.domain.NotificationDomain
import io.lordarel.disco.data.models.domain.OrbitDomain
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.data.models.domain.UserDomain
import io.lordarel.disco.data.models.entities.CurrentUserEntity
import io.lordarel.disco.network.request.UpdateProfileRequest

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import app.data.dao.CurrentUserDao
import app.datasource.UserRemoteDataSource
import app.datasource.activitiesQuery
import app.datasource.fetchMeQuery
import app.datasource.fetchSpotifyFromSpotifyLabs
import app.datasource.updateMe
import app.datasource.upcomingRoomHosted
import app.datasource.uploadPhoto
import app.datasource.userOrbits
import app.error.LoginFailedException
import app.flow.mapList
import app.share.Logger2 as Logger
import io.branch.referral.Branch as BNHandler
import io.branch.referral.Branch as DeepLinkHandler

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Holds no user state of its own; each user-scoped call reads the id from sessionRepository when
 * it runs.
 */
class CurrentUserRepository @Inject constructor(
    val userRemoteDataSource: UserRemoteDataSource,
    private val userLocalDataSource: CurrentUserDao,
    private val sessionRepository: SessionRepository,
    private val analyticsManager: AnalyticsTracker,
    logger: Logger,
) {

    /**
     * Builds one UpdateProfileRequest from the named arguments: dob goes to dateOfBirth and
     * imageUrl to photoUrl, and any argument left at its default is sent as null.
     */
    fun updateProfile(
        fullName: String? = null,
        username: String? = null,
        bio: String? = null,
        imageUrl: String? = null,
        pronouns: String? = null,
        dob: Long? = null,
    ) = userRemoteDataSource.updateMe(
        UpdateProfileRequest(
            fullName = fullName,
            username = username,
            dateOfBirth = dob,
            bio = bio,
            photoUrl = imageUrl,
        )
    )

    /**
     * Yields null when the cache has no row for the current session's user id.
     */
    suspend fun cachedUserDomain() = userLocalDataSource.findById(getUserId())?.let { UserDomain.fromUserEntity(it) }

    /**
     * 1. Fetch current user from the backend API
     * 2. Fetch current user from Pathfinder Spotify API
     * 3. Compose [UserDomain] from 1. and 2.
     * 4. Cache user information locally
     * 5. [setHasFilledCompleteProfile]
     * 6. Register identified user information with third-party SDKs
     * 7. Track [UpdateUserEvent]
     */
    fun fetchMeFromBettyAndSpotifyPathfinder(): Flow<UserDomain> =
        userRemoteDataSource.fetchMeQuery
            .flatMapConcat { meQuery: MeQuery.Me ->
                val meDomain: UserDomain = UserDomain.fromMeQuery(meQuery)
                // Only a user flagged as Spotify-connected triggers the second remote query, and
                // flatMapConcat waits for it before continuing.
                if (meDomain.hasConnectedAccountToSpotify) {
                    // Each Spotify response is combined with the same meQuery, so the merged user
                    // keeps the backend fields.
                    userRemoteDataSource.fetchSpotifyFromSpotifyLabs
                        .map { response: SpotifyAccountQuery.Me ->
                            UserDomain.fromMeQueryAndSpotifyPathfinderResponse(meQuery, response)
                        }
                } else {
                    // Wraps the already-mapped user so both branches hand a Flow<UserDomain> to
                    // the next stage.
                    flowOf(meDomain)
                }
            }
            .flatMapConcat { user: UserDomain ->
                if (user.isBanned == true) {
                    // Throwing here ends the flow with this exception for the collector, before
                    // anything is cached or any SDK identity is set.
                    throw LoginFailedException()
                }

                // The entity is cached and the profile flag set before any SDK registration, so
                // the cache reflects this fetch even if a later call throws.
                CurrentUserEntity.fromUserDomain(user)
                    .also { entity ->
                        userLocalDataSource.insert(entity)
                        // The profile counts as complete once both a photo and a full name are set
                        sessionRepository.setHasFilledCompleteProfile(
                            isComplete = !entity.photoUrl.isNullOrEmpty() && !entity.fullName.isNullOrEmpty(),
                        )
                    }

                // Buglife is keyed by username, while the deep-link and push SDKs below are keyed
                // by id.
                com.buglife.sdk.Buglife.setUserIdentifier(user.username)

                DeepLinkHandler.getInstance().setIdentity(user.id)

                BNHandler.getInstance().setIdentity(user.id)
                // Links the push SDK's device to this user's id; the two trailing arguments are
                // passed as null.
                OneSignal.setExternalUserId(user.id, null, null)

                analyticsManager.trackEvent(
                    AnalyticsEvent.UpdateUserEvent(
                        user,
                    )
                )

                // Re-emits the merged user, so collectors receive the Spotify-enriched value.
                flowOf(user)
            }

    /**
     * The signed-in user as the backend has it now, banned or not: the ban check reads isBanned
     * here, where [fetchMeFromBettyAndSpotifyPathfinder] fails for a banned user. A user not banned
     * is refreshed (and cached) through it.
     */
    fun fetchMe(): Flow<UserDomain> = userRemoteDataSource.fetchMeQuery
        .map { UserDomain.fromMeQuery(it) }
        .flatMapConcat { if (it.isBanned == true) flowOf(it) else fetchMeFromBettyAndSpotifyPathfinder() }

    /**
     * Reads the user id when called, so the orbits belong to whoever is signed in at that moment.
     */
    fun fetchMyOrbits() = userRemoteDataSource.userOrbits(getUserId())
        .mapList { OrbitDomain.fromUserOrbitsQuery(it) }

    /**
     * startingIndex and quantity pass through unchanged as the paging window.
     */
    fun fetchNotifications(
        startingIndex: Int,
        quantity: Int,
    ) =
        userRemoteDataSource.activitiesQuery(startingIndex, quantity)
            .mapList { NotificationDomain.fromQuery(it) }


    /**
     * Maps the single query result into a RoomDomain rather than a list.
     */
    fun fetchUserUpcomingHostedRoom() =
        userRemoteDataSource.upcomingRoomHosted(getUserId())
            .map { RoomDomain.fromQuery(it) }

    fun uploadProfilePhoto(bitmap: Bitmap, quality: Int) =
        userRemoteDataSource.uploadPhoto(bitmap, quality)

    /**
     * All user-scoped queries and the cache lookup depend on this id.
     */
    fun getUserId() = sessionRepository.getUserId()
}

/*
 * Builds the user calls on the RecordingsDependencies alias. Most read calls run a GraphQL query
 * on the backend Apollo client and hand the response flow to a wrapping flow class. Every argument
 * here has a non-null type, so each Optional.presentIfNotNull always sends the value as present.
 * followUser, updateMe and uploadPhoto do their work inside a flow builder, so nothing is sent
 * until the flow is collected.
 */
package app.datasource

import android.graphics.Bitmap
import app.activity.FullUserDetails
import app.error.GraphQlException
import app.flow.collectAsFlow
import app.graphql.ActivitiesQuery
import app.graphql.MeQuery
import app.graphql.SearchUsersQuery
import app.graphql.UserFollowersQuery
import app.graphql.UserFollowingQuery
import app.graphql.UserOrbitsQuery
import app.graphql.UserQuery
import app.graphql.UserRecommendationsQuery
import app.graphql.UserUpcomingHostedRoomQuery
import app.spotify.query.SpotifyAccountQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import io.lordarel.disco.network.request.UpdateProfileRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The user data source is the RecordingsDependencies the component builds. */
typealias UserRemoteDataSource = RecordingsDependencies

/**
 * Reads the backend Apollo client. Every query below goes through this property rather than
 * through spotifyApolloClient.
 */
val UserRemoteDataSource.apolloClient: ApolloClient
    get() = discoApolloClient

/**
 * The signed-in user from the backend. A refused request fails with the interceptor's own exception (such as
 * LocationUnavailableException for a blocked region), not Apollo's network wrapper, so callers can tell them apart.
 */
val UserRemoteDataSource.fetchMeQuery: Flow<MeQuery.Me>
    get() = apolloClient.query(MeQuery()).collectAsFlow<ApolloResponse<MeQuery.Data>>().let(::UserMeFlow)

/** The signed-in user's Spotify account, from the partner client. */
val UserRemoteDataSource.fetchSpotifyFromSpotifyLabs: Flow<SpotifyAccountQuery.Me>
    get() = spotifyApolloClient.query(SpotifyAccountQuery()).toFlow().let(::SpotifyUserFlow)

/**
 * Each response is mapped to data.users.results. A response with no data or no results throws a
 * GraphQlException with no message, which ends collection.
 */
fun UserRemoteDataSource.searchUser(query: String, onlyFollowers: Boolean, startingIndex: Int, quantity: Int) =
    apolloClient.query(
        SearchUsersQuery(
            Optional.presentIfNotNull(query), Optional.presentIfNotNull(onlyFollowers),
            Optional.presentIfNotNull(startingIndex), Optional.presentIfNotNull(quantity)
        )
    ).toFlow().map { it.data?.users?.results ?: throw GraphQlException() }

fun UserRemoteDataSource.getFollowers(userId: String, startingIndex: Int, quantity: Int) =
    apolloClient.query(
        UserFollowersQuery(
            Optional.presentIfNotNull(userId), Optional.presentIfNotNull(startingIndex),
            Optional.presentIfNotNull(quantity)
        )
    ).toFlow().let(::UserFollowersFlow)

fun UserRemoteDataSource.getFollowing(userId: String, startingIndex: Int, quantity: Int) =
    apolloClient.query(
        UserFollowingQuery(
            Optional.presentIfNotNull(userId), Optional.presentIfNotNull(startingIndex),
            Optional.presentIfNotNull(quantity)
        )
    ).toFlow().let(::FollowingFlow)

fun UserRemoteDataSource.getUser(userId: String): Flow<FullUserDetails> =
    apolloClient.query(UserQuery(Optional.presentIfNotNull(userId))).toFlow().let(::UserDetailsFlow)

fun UserRemoteDataSource.userOrbits(userId: String) =
    apolloClient.query(UserOrbitsQuery(Optional.presentIfNotNull(userId))).toFlow().let(::MyOrbitsFlow)

fun UserRemoteDataSource.activitiesQuery(startingIndex: Int, quantity: Int): Flow<List<ActivitiesQuery.ActivitiesActivity>> =
    apolloClient.query(
        ActivitiesQuery(Optional.presentIfNotNull(startingIndex), Optional.presentIfNotNull(quantity))
    ).toFlow().let(::NotificationsFlowMapper)

fun UserRemoteDataSource.upcomingRoomHosted(userId: String) =
    apolloClient.query(UserUpcomingHostedRoomQuery(Optional.presentIfNotNull(userId))).toFlow()
        .let(::UpcomingHostedRoomFlow)

/**
 * The flow builder's collector is passed in along with the data source, so followUserContinuation
 * decides what is emitted and when.
 */
fun UserRemoteDataSource.followUser(userId: String) = flow { followUserContinuation(this, this@followUser, userId) }

/**
 * This function builds no flow itself; unFollowUser receives the data source and builds the whole
 * result.
 */
fun UserRemoteDataSource.unfollowUser(userId: String) = unFollowUser(this, userId)

/**
 * UpdateMeCoroutine is built from the data source and the request, then invoked with the
 * collector. The request is therefore made once for each collection.
 */
fun UserRemoteDataSource.updateMe(request: UpdateProfileRequest) = flow { UpdateMeCoroutine(this@updateMe, request)(this) }

/**
 * The bitmap and quality go unchanged to UploadPhotoAction, which is invoked with the collector
 * once the flow is collected.
 */
fun UserRemoteDataSource.uploadPhoto(bitmap: Bitmap, quality: Int) =
    flow { UploadPhotoAction(bitmap, quality, this@uploadPhoto)(this) }

/**
 * This extends a response flow rather than the data source. The caller runs the recommendations
 * query, and only the wrapping happens here.
 */
fun Flow<ApolloResponse<UserRecommendationsQuery.Data>>.userRecommendations() = UserRecommendationsFlow(this)

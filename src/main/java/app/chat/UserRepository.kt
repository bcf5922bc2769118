/*
 * Wraps user remote calls in flows: search, follower and following lists, follow state, blocking,
 * reporting and full profile lookup. For the list calls, flatMapIterable turns the data source
 * result into a flow of single query items. Each nested adapter flow then maps those items to
 * UserDomain, and toFlowList turns them back into a flow of lists. Follow and unfollow record an
 * analytics event before building their request flow. The write calls move upstream work to
 * Dispatchers.IO with flowOn.
 */
package app.chat

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import app.activity.FullUserDetails
import app.datasource.UserRemoteDataSource
import app.datasource.followUser
import app.datasource.getFollowers
import app.datasource.getFollowing
import app.datasource.getUser
import app.datasource.searchUser
import app.datasource.unfollowUser
import app.datasource.blockUser
import app.datasource.reportUser
import io.lordarel.disco.network.request.ReportUserRequest
import app.flow.flatMapIterable
import app.flow.toFlowList
import app.graphql.SearchUsersQuery
import app.graphql.UserFollowersQuery
import app.graphql.UserFollowingQuery
import app.chat.PreferenceStore as SessionRepository
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class UserRepository(
    val userRemoteDataSource: UserRemoteDataSource,
    private val sessionRepository: SessionRepository,
    private val analyticsManager: AnalyticsTracker
) {

    /**
     * query, onlyFollowers, startingIndex and quantity are passed to the data source unchanged. No
     * flowOn is applied here, so the upstream runs in the collector's context unless the data
     * source switches context itself.
     */
    fun searchUser(
        query: String,
        onlyFollowers: Boolean,
        startingIndex: Int,
        quantity: Int
    ): Flow<List<UserDomain>> {
        return SearchUserFlow(
            userRemoteDataSource.searchUser(query, onlyFollowers, startingIndex, quantity).flatMapIterable()
        ).toFlowList()
    }

    /**
     * Same pipeline as searchUser, using follower entries and FollowersFlow.
     */
    fun fetchFollowers(
        userId: String,
        startingIndex: Int,
        quantity: Int
    ): Flow<List<UserDomain>> {
        return FollowersFlow(
            userRemoteDataSource.getFollowers(userId, startingIndex, quantity).flatMapIterable()
        ).toFlowList()
    }

    /**
     * Same pipeline as fetchFollowers, using following entries and FollowingFlow.
     */
    fun fetchFollowing(
        userId: String,
        startingIndex: Int,
        quantity: Int
    ): Flow<List<UserDomain>> {
        return FollowingFlow(
            userRemoteDataSource.getFollowing(userId, startingIndex, quantity).flatMapIterable()
        ).toFlowList()
    }

    /**
     * The event (id, true) is tracked as soon as this is called, before any collection. It is
     * therefore recorded even if the returned flow is never collected or fails. The return type is
     * inferred from the data source call, unlike unfollowUser.
     */
    fun followUser(id: String) = run {
        analyticsManager.trackEvent(AnalyticsEvent.TrackFollowEvent(id, true))

        userRemoteDataSource.followUser(id).flowOn(Dispatchers.IO)
    }

    /**
     * Mirrors followUser with false in the event, which is likewise tracked at call time.
     */
    fun unfollowUser(id: String): Flow<Unit> {
        analyticsManager.trackEvent(AnalyticsEvent.TrackFollowEvent(id, false))
        return userRemoteDataSource.unfollowUser(id).flowOn(Dispatchers.IO)
    }

    fun blockUser(id: String): Flow<Unit> = userRemoteDataSource.blockUser(id).flowOn(Dispatchers.IO)

    /**
     * Called as a package-level function that takes the data source as an argument, while the
     * other calls use extension syntax.
     */
    fun unblockUser(id: String): Flow<Unit> = app.datasource.unblockUser(userRemoteDataSource, id).flowOn(Dispatchers.IO)

    fun reportUser(request: ReportUserRequest): Flow<Unit> = userRemoteDataSource.reportUser(request).flowOn(Dispatchers.IO)

    /**
     * Each FullUserDetails from getUser becomes one UserDomain. No list conversion or flowOn is
     * applied.
     */
    fun fetchFullProfileDetails(userId: String): Flow<UserDomain> {
        return FullProfileFlow(userRemoteDataSource.getUser(userId))
    }

    /**
     * Holds the adapter flows that convert query items to UserDomain.
     */
    companion object {
        // Maps each search result to a UserDomain.
        class SearchUserFlow(private val upstream: Flow<SearchUsersQuery.UserResult>) : Flow<UserDomain> {
            override suspend fun collect(collector: FlowCollector<UserDomain>) {
                upstream.collect(SearchUserFlowCollector(collector))
            }

            companion object {
                /**
                 * Emits one UserDomain per search result, in upstream order.
                 */
                class SearchUserFlowCollector(private val downstream: FlowCollector<UserDomain>) :
                    FlowCollector<SearchUsersQuery.UserResult> {
                    override suspend fun emit(value: SearchUsersQuery.UserResult) {
                        downstream.emit(UserDomain.fromSearchUserQueryResponse(value))
                    }

                }
            }

        }

        /**
         * Adapter for follower entries using fromFollowersResponse. Its collector sits directly in
         * the class rather than in a companion.
         */
        class FollowersFlow(
            private val upstream: Flow<UserFollowersQuery.UserFollowersFollower>
        ) : Flow<UserDomain> {
            override suspend fun collect(collector: FlowCollector<UserDomain>) {
                upstream.collect(FollowersFlowCollector(collector))
            }

            class FollowersFlowCollector(
                private val downstream: FlowCollector<UserDomain>
            ) : FlowCollector<UserFollowersQuery.UserFollowersFollower> {
                override suspend fun emit(value: UserFollowersQuery.UserFollowersFollower) {
                    downstream.emit(UserDomain.fromFollowersResponse(value))
                }

            }

        }

        /**
         * Adapter for following entries using fromFollowingResponse, with the same shape as
         * FollowersFlow.
         */
        class FollowingFlow(
            private val upstream: Flow<UserFollowingQuery.UserFollowingFollowing>
        ) : Flow<UserDomain> {
            override suspend fun collect(collector: FlowCollector<UserDomain>) {
                upstream.collect(FollowingFlowCollector(collector))
            }

            class FollowingFlowCollector(
                private val downstream: FlowCollector<UserDomain>
            ) : FlowCollector<UserFollowingQuery.UserFollowingFollowing> {
                override suspend fun emit(value: UserFollowingQuery.UserFollowingFollowing) {
                    downstream.emit(UserDomain.fromFollowingResponse(value))
                }

            }

        }

        /**
         * Adapter for full profile details. Every upstream FullUserDetails is converted with
         * fromApolloFullUserDetails, so upstream errors propagate unchanged.
         */
        class FullProfileFlow(
            private val upstream: Flow<FullUserDetails>
        ) : Flow<UserDomain> {
            override suspend fun collect(collector: FlowCollector<UserDomain>) {
                upstream.collect(FullProfileFlowCollector(collector))
            }

            companion object {
                class FullProfileFlowCollector(
                    private val downstream: FlowCollector<UserDomain>
                ) :
                    FlowCollector<FullUserDetails> {
                    override suspend fun emit(value: FullUserDetails) {
                        downstream.emit(UserDomain.fromApolloFullUserDetails(value))
                    }

                }
            }
        }

    }

}

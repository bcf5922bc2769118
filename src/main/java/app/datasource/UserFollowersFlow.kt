/*
 * Adapts a flow of Apollo responses for the user-followers query into a flow of follower lists. It
 * collects the upstream through a wrapping collector that forwards each list unchanged.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.UserFollowersQuery.UserFollowersData
import app.graphql.UserFollowersQuery.UserFollowersFollower
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.ApolloResponse

// Maps each GraphQL response to the user's list of followers
class UserFollowersFlow(
    private val upstream: Flow<ApolloResponse<UserFollowersData>>
) : Flow<List<UserFollowersFollower>> {

    override suspend fun collect(collector: FlowCollector<List<UserFollowersFollower>>) {
        return upstream.collect(UserFollowersCollector(collector))
    }

    class UserFollowersCollector<T>(private val collector: FlowCollector<List<UserFollowersFollower>>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            val response =
                value as ApolloResponse<UserFollowersData>

            // Null data, user or followers all throw a message-less GraphQlException that stops
            // the collection. An empty followers list is emitted as is.
            val followers = response.data?.user?.followers
                ?: throw GraphQlException()
            collector.emit(followers)
        }
    }
}

/*
 * Adapts a flow of Apollo responses into a flow of the user's following list. collect wraps the
 * downstream collector in FollowingCollector, which unpacks each response as it arrives.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.UserFollowingQuery.UserFollowingData
import app.graphql.UserFollowingQuery.UserFollowingFollowing
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each response to the user's following list, or throws
 * [GraphQlException] if it's missing.
 */
class FollowingFlow(
    private val upstream: Flow<ApolloResponse<UserFollowingData>>
) : Flow<List<UserFollowingFollowing>> {

    override suspend fun collect(collector: FlowCollector<List<UserFollowingFollowing>>) {
        upstream.collect(FollowingCollector(collector))
    }

    class FollowingCollector<T>(
        private val downstream: FlowCollector<List<UserFollowingFollowing>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // T is erased, so this cast is unchecked; it relies on FollowingFlow handing it only
            // upstream values of ApolloResponse<UserFollowingData>.
            val response = value as ApolloResponse<UserFollowingData>
            val following = response.data?.user?.following
            if (following != null) downstream.emit(following) else throw GraphQlException()
        }
    }
}

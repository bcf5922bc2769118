/*
 * Flow of FullUserDetails built by collecting the Apollo user-query flow through
 * UserDetailsCollector.
 */
package app.datasource

import app.activity.FullUserDetails
import app.graphql.UserQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserDetailsFlow(
    private val upstream: Flow<ApolloResponse<UserQuery.UserData>>,
) : Flow<FullUserDetails> {
    /**
     * Each response becomes one emitted details object or an exception that ends collection.
     */
    override suspend fun collect(collector: FlowCollector<FullUserDetails>) {
        upstream.collect(
            UserDetailsCollector(
                collector
            )
        )
    }
}

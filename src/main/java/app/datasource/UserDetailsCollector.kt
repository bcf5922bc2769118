/*
 * Collector that extracts fullUserDetails from each Apollo user response and forwards it
 * downstream; when data, user or details are missing it throws GraphQlException.
 */
package app.datasource

import app.activity.FullUserDetails
import app.error.GraphQlException
import app.graphql.UserQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UserDetailsCollector(
    private val collector: FlowCollector<FullUserDetails>,
) : FlowCollector<ApolloResponse<UserQuery.UserData>> {
    override suspend fun emit(value: ApolloResponse<UserQuery.UserData>) {
        val userDetails = value.data?.user?.fullUserDetails

        // The message is the first listed error or a fallback; throwing ends the upstream
        // collection, so later responses are not processed.
        if (userDetails == null) throw GraphQlException(
            value.errors?.get(0)?.message
                ?: "Unexpected error caught during fetching user details"
        )
        else collector.emit(userDetails)
    }
}

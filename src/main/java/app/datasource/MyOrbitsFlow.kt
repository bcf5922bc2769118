/*
 * Unwraps each user-orbits query response into the list of orbits. collect passes every upstream
 * value through MyOrbitsCollector, which either forwards the list or throws, and a throw stops
 * collection of the upstream flow.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.UserOrbitsQuery.UserOrbitsData
import app.graphql.UserOrbitsQuery.UserOrbitsOrbit
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each response to the user's orbits list, or throws
 * [GraphQlException] with the first error message if it's missing.
 */
class MyOrbitsFlow(
    private val upstream: Flow<ApolloResponse<UserOrbitsData>>
) : Flow<List<UserOrbitsOrbit>> {

    override suspend fun collect(collector: FlowCollector<List<UserOrbitsOrbit>>) {
        upstream.collect(MyOrbitsCollector(collector))
    }

    class MyOrbitsCollector<T>(
        private val downstream: FlowCollector<List<UserOrbitsOrbit>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val response = value as ApolloResponse<UserOrbitsData>
            val orbits = response.data?.user?.orbits
            if (orbits != null) {
                downstream.emit(orbits)
            } else {
                // A null data, user or orbits field all land here; the first GraphQL error message
                // is used when present, else the fixed fallback.
                val message = response.errors?.get(0)?.message
                    ?: "Catch error during fetch my orbits"
                throw GraphQlException(message)
            }
        }
    }
}

/*
 * Maps each fetched-user response to the user it wraps, through a private collector. Items pass
 * one for one in upstream order, none are filtered, and upstream exceptions propagate to the
 * downstream collector.
 */
package app.datasource

import io.lordarel.disco.data.models.network.response.FetchUserResponse
import io.lordarel.disco.data.models.network.response.UserResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserMapFlow(val upstream: Flow<FetchUserResponse>): Flow<UserResponse> {
    override suspend fun collect(collector: FlowCollector<UserResponse>) {
        upstream.collect(UserMapCollector(collector))
    }

    private class UserMapCollector(val collector: FlowCollector<UserResponse>) : FlowCollector<FetchUserResponse> {
        override suspend fun emit(value: FetchUserResponse) {
            val userResponse = value.user
            collector.emit(userResponse)
        }
    }
}

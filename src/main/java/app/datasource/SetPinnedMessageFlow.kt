/*
 * Turns each Apollo response of the set-pinned-message mutation into the Boolean the mutation
 * returns. SetPinnedMessageFlow's collect hands the upstream a private collector that unwraps and
 * forwards that value.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.SetPinnedMessageMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// wrapper type to handle converting the response to the expected data class
class SetPinnedMessageFlow(val upstream: Flow<ApolloResponse<SetPinnedMessageMutation.Data>>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SetPinnedMessageCollector(collector))
    }
}

private class SetPinnedMessageCollector(val collector: FlowCollector<Boolean>) : FlowCollector<ApolloResponse<SetPinnedMessageMutation.Data>>  {
    override suspend fun emit(value: ApolloResponse<SetPinnedMessageMutation.Data>) {
        val data = value.data
        when {
            // Only null data counts as failure, so non-null data forwards setPinnedMessage as it
            // is, whether true or false.
            data != null -> {
                collector.emit(data.setPinnedMessage)
            }
            else -> {
                throw GraphQlException(value.errors?.get(0)?.message?: "Failed to set pinned message")
            }
        }
    }
}

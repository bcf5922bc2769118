/*
 * Turns each remove-pinned-message response from the upstream Apollo flow into the nullable
 * deletePinnedMessage value.
 */
package app.datasource

import com.apollographql.apollo3.api.ApolloResponse
import app.error.GraphQlException
import app.graphql.RemovePinnedMessageMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PinnedMessageDeleteFlow(
    private val upstream: Flow<ApolloResponse<RemovePinnedMessageMutation.Data>>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect { response ->
            val data = response.data
                ?: throw GraphQlException(
                    response.errors?.get(0)?.message ?: "Failed to delete pinned message"
                )
            collector.emit(data.deletePinnedMessage)
        }
    }
}

/*
 * Turns a flow of Apollo pinned-message query responses into the pinned messages themselves by
 * collecting upstream through a wrapping collector that unwraps each response.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.GetPinnedMessageQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PinnedMessageFlow(private val upstream : Flow<ApolloResponse<GetPinnedMessageQuery.GetPinnedMessageData>>) :
    Flow<GetPinnedMessageQuery.PinnedMessage>{
    override suspend fun collect(collector: FlowCollector<GetPinnedMessageQuery.PinnedMessage>) {
        upstream.collect(collector = PinnedMessageCollector(collector = collector))
    }

    class PinnedMessageCollector<T>(private val collector : FlowCollector<GetPinnedMessageQuery.PinnedMessage>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            val responseValue = value as ApolloResponse<GetPinnedMessageQuery.GetPinnedMessageData>

            // A response without data or a pinned message throws a GraphQlException with the first
            // GraphQL error's message, if there is one, which ends collection.
            collector.emit(
                value =
                responseValue.data?.pinnedMessage
                    ?: throw GraphQlException(
                        responseValue.errors?.get(0)?.message
                            ?: "Failed to get pinned message"
                    )
            )
        }
    }
}

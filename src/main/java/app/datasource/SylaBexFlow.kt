/*
 * Turns a flow of Apollo music-queue query responses into the queue entry lists they carry,
 * collecting upstream through a wrapping collector that emits one list per response.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.GetMusicQueueQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SylaBexFlow(private val upstream : Flow<ApolloResponse<GetMusicQueueQuery.GetMusicQueueData>>) :
    Flow<List<GetMusicQueueQuery.MusicQueueEntry>>{
    override suspend fun collect(collector: FlowCollector<List<GetMusicQueueQuery.MusicQueueEntry>>) {
        upstream.collect(collector = SylaBexCollector(collector = collector))
    }

    class SylaBexCollector<T>(private val collector: FlowCollector<List<GetMusicQueueQuery.MusicQueueEntry>>): FlowCollector<T> {
        override suspend fun emit(value: T) {
            val responseValue = value as ApolloResponse<GetMusicQueueQuery.GetMusicQueueData>
            // A null data, musicQueue or queue throws a GraphQlException with a fixed message and
            // ends collection, while an empty queue still emits an empty list.
            collector.emit(
                value =
                responseValue.data?.musicQueue?.queue
                    ?: throw GraphQlException("Failed to get spotify queue")
            )
        }
    }
}

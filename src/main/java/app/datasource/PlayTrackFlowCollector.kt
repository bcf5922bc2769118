package app.datasource

import app.error.GraphQlException
import app.graphql.PlayMusicQueueMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of [Boolean] indicating whether playback was started.
 * Throws a [GraphQlException] if [ApolloResponse.data] is null
 */
internal class PlayTrackFlowCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ApolloResponse<PlayMusicQueueMutation.Data>> {
    override suspend fun emit(value: ApolloResponse<PlayMusicQueueMutation.Data>) {
        // Since emit yields Unit, only null data reaches the throw; play is emitted whether true
        // or false.
        value.data
            ?.let { collector.emit(it.play) }
            ?: throw GraphQlException("Failed to play track in spotify queue")

    }
}

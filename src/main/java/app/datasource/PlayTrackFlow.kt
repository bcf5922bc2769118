package app.datasource

import app.graphql.PlayMusicQueueMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of [Boolean] indicating whether playback was started.
 * Throws a [GraphQlException] if [ApolloResponse.data] is null
 */
internal class PlayTrackFlow(
    private val source: Flow<ApolloResponse<PlayMusicQueueMutation.Data>>,
) : Flow<Boolean> {
    /**
     * Collecting builds a fresh PlayTrackFlowCollector, so every collection re-runs the source
     * flow independently.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(PlayTrackFlowCollector(collector))
}

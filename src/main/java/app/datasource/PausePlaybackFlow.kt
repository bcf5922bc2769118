package app.datasource

import app.graphql.PauseMusicQueueMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of [Boolean] indicating whether playback was paused.
 * Throws a [GraphQlException] if [ApolloResponse.data] is null
 */
internal class PausePlaybackFlow(
    private val source: Flow<ApolloResponse<PauseMusicQueueMutation.Data>>,
) : Flow<Boolean> {
    /**
     * A new collector is built per collect call, so each collection reads the source
     * independently.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(PausePlaybackFlowCollector(collector))
}

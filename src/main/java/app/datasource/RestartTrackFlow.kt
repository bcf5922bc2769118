package app.datasource

import app.graphql.RestartSongMusicQueueMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of [Boolean] indicating whether the track was restarted.
 * Throws a [GraphQlException] if [ApolloResponse.data] is null
 */
internal class RestartTrackFlow(
    private val source: Flow<ApolloResponse<RestartSongMusicQueueMutation.Data>>,
) : Flow<Boolean> {
    /**
     * Every collect call re-collects the source through a new RestartTrackFlowCollector; no state
     * is kept between collections.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(RestartTrackFlowCollector(collector))
}

package app.datasource

import app.error.GraphQlException
import app.graphql.PauseMusicQueueMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of [Boolean] indicating whether playback was paused.
 * Throws a [GraphQlException] if [ApolloResponse.data] is null
 */
internal class PausePlaybackFlowCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ApolloResponse<PauseMusicQueueMutation.Data>> {
    override suspend fun emit(value: ApolloResponse<PauseMusicQueueMutation.Data>) {
        // emit returns Unit, so the elvis throws only when data is null; a false pause result is
        // still emitted, not thrown.
        value.data
            ?.let { collector.emit(it.pause) }
            ?: throw GraphQlException("Failed to pause track in spotify queue")

    }
}

package app.datasource

import app.error.GraphQlException
import app.graphql.RestartSongMusicQueueMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of [Boolean] indicating whether the track was restarted.
 * Throws a [GraphQlException] if [ApolloResponse.data] is null
 */
internal class RestartTrackFlowCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ApolloResponse<RestartSongMusicQueueMutation.Data>> {
    override suspend fun emit(value: ApolloResponse<RestartSongMusicQueueMutation.Data>) {
        // Errors from downstream emit propagate as they are; only null data becomes a
        // GraphQlException, and a false restart is emitted.
        value.data
            ?.let { collector.emit(it.restart) }
            ?: throw GraphQlException("Failed to restart track in spotify queue")

    }
}

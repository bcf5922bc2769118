/*
 * Turns each Apollo response of UpdateMusicQueueMutation into the Boolean held in its
 * setMusicQueue field. UpdateSylaBexFlow's collect gives the upstream a private collector that
 * unwraps and forwards that value.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.UpdateMusicQueueMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// wrapper type to handle converting the response to the expected data class
class UpdateSylaBexFlow(val upstream: Flow<ApolloResponse<UpdateMusicQueueMutation.UpdateMusicQueueData>>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UpdateSylaBexCollector(collector))
    }
}

private class UpdateSylaBexCollector(val collector: FlowCollector<Boolean>) : FlowCollector<ApolloResponse<UpdateMusicQueueMutation.UpdateMusicQueueData>>  {
    override suspend fun emit(value: ApolloResponse<UpdateMusicQueueMutation.UpdateMusicQueueData>) {
        val data = value.data
        // Any null data throws GraphQlException with a fixed message, and errors attached to the
        // response are not read here.
        when {
            data != null -> {
                collector.emit(data.setMusicQueue)
            }
            else -> {
                throw GraphQlException("Failed to update spotify queue")
            }
        }
    }
}

/*
 * Turns each response of the take-schedule-room-to-warmup mutation into its goWarmup payload.
 * collect routes upstream values through GoWarmUpCollector, which either emits the payload
 * downstream or ends the flow with a GraphQlException.
 */
package app.datasource

import app.error.GraphQlException
import app.graphql.TakeScheduleRoomToWarmupMutation.GoWarmup
import app.graphql.TakeScheduleRoomToWarmupMutation.TakeScheduleRoomToWarmupData
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each response to its [GoWarmup] data, or throws [GraphQlException]
 * with the first error message if the data is missing.
 */
class GoWarmUpFlow(
    private val upstream: Flow<ApolloResponse<TakeScheduleRoomToWarmupData>>
) : Flow<GoWarmup> {

    override suspend fun collect(collector: FlowCollector<GoWarmup>) {
        upstream.collect(GoWarmUpCollector(collector))
    }

    class GoWarmUpCollector<T>(private val downstream: FlowCollector<GoWarmup>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val response = value as ApolloResponse<TakeScheduleRoomToWarmupData>
            val goWarmUp = response.data?.goWarmup
            if (goWarmUp != null) {
                downstream.emit(goWarmUp)
            } else {
                // Prefers the server's first reported error message; when errors is null or that
                // message is null, the fixed fallback text is used instead.
                val message = response.errors?.get(0)?.message
                    ?: "Caught error going warmup from upcoming room"
                throw GraphQlException(message)
            }
        }
    }
}

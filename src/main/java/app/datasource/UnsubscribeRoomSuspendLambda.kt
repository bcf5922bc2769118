/*
 * Cancels the subscription to an upcoming room by its id and emits the response body as Any?, or
 * throws with the error text or a fixed message if the call fails.
 */
package app.datasource

import kotlinx.coroutines.flow.FlowCollector

class UnsubscribeRoomSuspendLambda(
    private val roomRemote: DiscoApiClients,
    private val roomId: String,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response =
            roomRemote.discoApi.unsubscribeUpcomingRoom(
                roomId = roomId,
            )

        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.string() ?: "Unexpected exception")
        }

        collector.emit(response.body()!!)
    }
}

/*
 * A cold flow where each collection requests roomId's offerings once, emits the response body on
 * success and otherwise throws the server's error text or a fallback message.
 */
package app.datasource

import kotlinx.coroutines.flow.flow

fun fetchOfferingsFlow(discoApi: RoomRemoteDataSource, roomId: String) = flow {
    val result = discoApi.discoApi.getRoomOfferings(roomId)

    when {
        result.isSuccessful -> {
            emit(result.body()!!)
        }
        else -> {
            throw Exception(result.errorBody()?.string() ?: "Failed to get offerings")
        }
    }
}

/*
 * Joins a room for one user through the chat API and emits the join response to the collector only
 * when the room admits the user. A failed HTTP call, an unreadable error body and a blocked join
 * all end in an exception, so each invocation emits at most one value. When a join is blocked, its
 * reason text is matched against known markers to choose a specific exception.
 */
package app.datasource

import app.error.BannedFromRoomException
import app.error.RegionUnavailableException
import app.error.RsvpRequiredException
import app.error.SpotifyLinkRequiredException
import io.lordarel.disco.data.models.network.error.JoinRoomErrorResponse
import io.lordarel.disco.data.models.network.response.JoinRoomResponse
import io.lordarel.disco.network.request.JoinRequest
import kotlinx.coroutines.flow.FlowCollector

internal class JoinRoomCoroutine(
    private val dataSource: ChatApiRemoteDataSource,
    private val roomId: String,
    private val userId: String
): Coroutine<JoinRoomResponse> {
    override suspend fun invoke(collector: FlowCollector<JoinRoomResponse>) {
        val response = dataSource.chatApi.joinChat(roomId, JoinRequest(userId))
        if (!response.isSuccessful) {
            // The error body is read into a string once, and that same text becomes the exception
            // message below.
            val errorBodyJson = response.errorBody()?.string()
            if (errorBodyJson != null) {
                val adapter = dataSource.exceptionMapper.moshi.adapter(JoinRoomErrorResponse::class.java)
                val errorResponse = adapter.fromJson(errorBodyJson)
                if (errorResponse != null) {
                    val rawResponseCode = response.raw().code
                    // The parsed error is passed to the mapper first, so the mapper can throw its
                    // own exception; if it returns normally, the raw JSON text is thrown in a
                    // generic exception.
                    dataSource.exceptionMapper.checkTokenError(errorResponse.error)
                    throw Exception(errorBodyJson)
                } else {
                    throw Exception("Unexpected error joining room")
                }
            } else {
                throw Exception("Unexpected error joining room")
            }
        }

        val joinChat = response.body()!!
        // An HTTP success can still be a refusal, so isBlocked is checked before emitting. Markers
        // are tested by substring in the order listed, so a reason that contains two markers
        // throws the exception of the one listed first.
        when {
            joinChat.isBlocked -> {
                joinChat.reason?.apply {
                    when {
                        contains("JALTEVIA") -> {
                            throw RegionUnavailableException()
                        }
                        contains("NOT_MEMBER_CASYS_GROUP") -> {
                            throw RsvpRequiredException()
                        }
                        contains("SPOTIFY_UNLINKED") -> {
                            throw SpotifyLinkRequiredException()
                        }
                        contains("ROOM_BLOCKED") -> {
                            throw BannedFromRoomException()
                        }
                    }
                }
                // Reached when reason is null or contains none of the markers, because apply then
                // returns normally.
                throw Exception("Unexpected error joining room")
            }

            else -> collector.emit(joinChat)
        }
    }
}

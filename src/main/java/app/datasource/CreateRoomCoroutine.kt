/*
 * Sends a room-creation request through the data source's REST API and emits the returned room to
 * the calling flow, or throws. On failure, the error body is parsed with Moshi and its error is
 * handed to the exception manager's token check. The parsed orbit id may then become the message
 * of the thrown exception.
 */
package app.datasource

import io.lordarel.disco.data.models.network.error.CreateRoomErrorResponse
import io.lordarel.disco.data.models.network.response.RoomResponse
import io.lordarel.disco.network.request.CreateRoomRequest
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<RoomResponse>.createRoomCoroutine(
    title: String,
    subtitle: String,
    description: String,
    type: String,
    accessible: Boolean,
    language: String,
    chat: Boolean,
    camera: Boolean,
    tags: List<String>,
    roomDataSource: CreateRoomRemoteDataSource
) {

    val response = roomDataSource.roomApi.createRoom(
        CreateRoomRequest(
            title = title,
            subtitle = subtitle,
            password = description,
            orbitId = type,
            doRecording = accessible,
            recordingEmail = language,
            allowChat = chat,
            enableMusic = camera,
            hostUris = tags
        )
    )

    if (response.isSuccessful) {
        emit(
            response.body()!!.room
        )
    } else {

        // Generic fallback exception. It is a var because a non-empty orbit id from the error body
        // replaces it below.
        var errorCaught = Exception("There was a problem creating the room.")

        // If there is no error body, or the adapter turns the JSON into null, the generic
        // exception is thrown at once and the token check below is skipped.
        val errorEntity =
            response.errorBody()?.string()?.let {
                roomDataSource.exceptionManager.moshi.adapter(CreateRoomErrorResponse::class.java)
                    .fromJson(it)
            } ?: throw errorCaught

        roomDataSource.exceptionManager.checkTokenError(
            errorEntity.error
        )

        // A non-empty orbit id is passed on as the message of the thrown exception
        errorEntity.orbitId?.let { id ->
            if (id.isNotEmpty()) {
                errorCaught = java.lang.Exception("${errorEntity.orbitId}")
            }
        }

        throw errorCaught
    }
}

package app.datasource

import api.DiscoApi
import io.lordarel.disco.data.models.network.response.RoomResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The room-creation data source is the DiscoDependencies the component builds. */
typealias CreateRoomRemoteDataSource = DiscoDependencies

val CreateRoomRemoteDataSource.roomApi: DiscoApi
    get() = discoApi

/**
 * Creates a room in the orbit named by category. createRoomCoroutine's parameters carry the
 * request fields: description = password, type = orbitId, accessible = doRecording,
 * language = recordingEmail, chat = allowChat, camera = enableMusic, tags = hostUris. type and
 * isPrivate have no request field.
 */
fun CreateRoomRemoteDataSource.createRoom(
    title: String,
    subtitle: String,
    type: String,
    category: String,
    isPrivate: Boolean,
    description: String?,
    allowVideo: Boolean,
    allowChat: Boolean,
    invitedUserIds: List<String>,
    doRecording: Boolean,
    recordingEmail: String?,
): Flow<RoomResponse> = flow {
    createRoomCoroutine(
        title = title, subtitle = subtitle, description = description.orEmpty(), type = category, accessible = doRecording,
        language = recordingEmail.orEmpty(), chat = allowChat, camera = allowVideo, tags = invitedUserIds, roomDataSource = this@createRoom
    )
}

package app.chat

import app.data.dao.DiscussionMessageDao
import app.datasource.ChatApiRemoteDataSource
import app.datasource.RequestToSpeakAction
import app.datasource.fetchAgoraTokenContinuation
import app.datasource.sendDiscussionMessageFlow
import app.share.ShareLinkBuilder
import io.lordarel.disco.data.models.network.response.AgoraTokenResponse
import io.lordarel.disco.network.socket.receive.ChatClientUsersListMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.datasource.inviteToSpeak as inviteToSpeakFlow

/**
 * The room chat's requests: speaking on stage, invitations, discussion messages, the stage's user
 * list and the audio token. Every flow is cold and runs its request on Dispatchers.IO each time it
 * is collected.
 */
class ChatRepository(
    val api: ChatApiRemoteDataSource,
    val sessionRepository: PreferenceStore,
    private val ablyChannelManager: RealtimeRepository,
    private val branchManager: ShareLinkBuilder,
    private val localDataSource: DiscussionMessageDao,
) {
    /** The data source the requests go through; the same object as [api]. */
    val dataSource: ChatApiRemoteDataSource
        get() = api

    /** Asks the host to let the current user speak in the room. */
    fun requestToSpeak(roomId: String): Flow<Unit> =
        flow { RequestToSpeakAction(api, roomId)(this) }.flowOn(Dispatchers.IO)

    /** Invites a listener of the room onto the stage. */
    fun inviteToSpeak(roomId: String, userId: String): Flow<Unit> =
        inviteToSpeakFlow(api, userId, roomId).flowOn(Dispatchers.IO)

    /** Sends a message to the room's discussion; pinned asks for it to become the pinned one. */
    fun sendDiscussionMessage(roomId: String, message: String, pinned: Boolean): Flow<Unit> =
        sendDiscussionMessageFlow(roomId, message, pinned, api).flowOn(Dispatchers.IO)

    /**
     * Fetches the room's users and hands them on as a users-list message, the way the realtime
     * channel delivers it, so the stage refreshes from one source.
     */
    fun refreshUsers(roomId: String): Flow<Unit> = flow {
        val response = api.chatApi.refreshUsers(roomId)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.string() ?: "Unexpected error refreshing the room's users")
        }
        UsersListUpdateJob(ablyChannelManager, ChatClientUsersListMessage.fromRefreshedUsersListResponse(response.body()!!)).run()
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    /** A new audio token for the current user, as needed after a change of role on the stage. */
    fun fetchAgoraToken(): Flow<String> =
        flow<AgoraTokenResponse> { fetchAgoraTokenContinuation(this, api) }
            .map { it.agoraToken }
            .flowOn(Dispatchers.IO)

    /** The audio token fetched after the host accepted the current user's request to speak. */
    fun tokenFlow(): Flow<String> = fetchAgoraToken()

    /** The audio token fetched after the current user was made a speaker. */
    fun tokenUpdates(): Flow<String> = fetchAgoraToken()
}

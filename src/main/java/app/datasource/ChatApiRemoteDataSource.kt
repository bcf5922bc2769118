package app.datasource

import app.error.ServerExceptionMapper
import app.graphql.RemovePinnedMessageMutation
import kotlinx.coroutines.flow.filterNotNull
import io.lordarel.disco.data.models.network.response.JoinRoomResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single

/** The chat data source is the ServiceDependencies the component builds. */
typealias ChatApiRemoteDataSource = ServiceDependencies

val ChatApiRemoteDataSource.exceptionMapper: ServerExceptionMapper
    get() = exceptionManager

/** The request to join the room: emits the server's answer once the user is let in (the room join's first step). */
fun ChatApiRemoteDataSource.joinRoom(roomId: String, userId: String): Flow<JoinRoomResponse> =
    flow { JoinRoomCoroutine(this@joinRoom, roomId, userId)(this) }

/** Takes the pinned message [messageId] off room [roomId]; emits whether the server did. */
fun ChatApiRemoteDataSource.removePinnedMessage(messageId: String, roomId: String): Flow<Boolean> =
    PinnedMessageDeleteFlow(discoApolloClient.mutation(RemovePinnedMessageMutation(roomId, messageId)).toFlow()).filterNotNull()

/**
 * Answers the pending invitation to speak in room [roomId] (or, from a host, a listener's request):
 * [accepted] or not, for [listenerUserId], with [initiatorUserId] the other side. Returns once the
 * server has taken the answer, and throws its error text otherwise.
 */
suspend fun ChatApiRemoteDataSource.respondToInvite(
    accepted: Boolean,
    listenerUserId: String,
    initiatorUserId: String,
    roomId: String,
): Unit = flow { RespondToInviteAction(accepted, listenerUserId, initiatorUserId, this@respondToInvite, roomId)(this) }.single()

package app.chat

import com.google.gson.JsonObject
import io.ably.lib.types.Message
import io.lordarel.disco.constants.SocketRoute
import io.lordarel.disco.network.socket.receive.ApiClientRoomUpdatedMessage
import io.lordarel.disco.network.socket.receive.ChatClientErrorMessage
import io.lordarel.disco.network.socket.receive.ChatClientJoinRoomMessage
import io.lordarel.disco.network.socket.receive.ChatClientLeaveRoomMessage
import io.lordarel.disco.network.socket.receive.ChatClientListenerCountMessage
import io.lordarel.disco.network.socket.receive.ChatClientNewOwnerMessage
import io.lordarel.disco.network.socket.receive.ChatClientNewSpeakerMessage
import io.lordarel.disco.network.socket.receive.ChatClientOrbitChangedMessage
import io.lordarel.disco.network.socket.receive.ChatClientRemoveSpeakerMessage
import io.lordarel.disco.network.socket.receive.ChatClientUpdateMicMessage
import io.lordarel.disco.network.socket.receive.ChatClientUsersListMessage
import io.lordarel.disco.network.socket.receive.ChatClientWarmupWentLiveMessage
import io.lordarel.disco.network.socket.receive.RoomEndedMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Handles one message of a room's public channel. The payload is re-parsed with Moshi by its
 * route name, as on the user and discussion channels, and emitted on the repository's flows:
 * the users list on memberEvents, the room's end on roomStateEvents, and every other room message
 * (joins, leaves, speaker and owner changes, mics, counts, orbit and room updates, warm-up gone
 * live, errors) on publicRoomEvents, where readers pick theirs by type. Other names are dropped.
 */
class RoomChannelEventHandler(
    private val message: Message,
    private val repository: RealtimeRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = message.data as? JsonObject
        when (message.name) {
            SocketRoute.CHAT_CLIENT_USERS_LIST.value ->
                parse(ChatClientUsersListMessage::class.java, data)?.let { UsersListUpdateJob(repository, it).run() }
            SocketRoute.CHAT_CLIENT_ROOM_ENDED.value ->
                roomEnded(data)?.let { repository.roomStateEvents.emit(it) }
            else -> roomMessage(message.name, data)?.let { repository.publicRoomEvents.emit(it) }
        }
    }

    private fun roomMessage(name: String?, data: JsonObject?): Any? = when (name) {
        SocketRoute.API_CLIENT_ROOM_UPDATED.value -> parse(ApiClientRoomUpdatedMessage::class.java, data)
        SocketRoute.CHAT_CLIENT_JOIN_ROOM.value -> parse(ChatClientJoinRoomMessage::class.java, data)
        SocketRoute.CHAT_CLIENT_LEAVE_ROOM.value -> parse(ChatClientLeaveRoomMessage::class.java, data)
        SocketRoute.CHAT_CLIENT_NEW_SPEAK.value -> parse(ChatClientNewSpeakerMessage::class.java, data)
        SocketRoute.CHAT_CLIENT_REMOVE_SPEAK.value -> parse(ChatClientRemoveSpeakerMessage::class.java, data)
        SocketRoute.CHAT_CLIENT_NEW_OWNER.value -> parse(ChatClientNewOwnerMessage::class.java, data)
        SocketRoute.CHAT_CLIENT_UPDATE_MIC.value -> parse(ChatClientUpdateMicMessage::class.java, data)
        SocketRoute.CHAT_CLIENT_LISTENER_COUNT.value -> parse(ChatClientListenerCountMessage::class.java, data)
        SocketRoute.CHAT_CLIENT_ORBIT_CHANGED.value -> parse(ChatClientOrbitChangedMessage::class.java, data)
        SocketRoute.CHAT_CLIENT_WARMUP_WENT_LIVE.value -> parse(ChatClientWarmupWentLiveMessage::class.java, data)
        SocketRoute.CHAT_CLIENT_ERROR.value -> parse(ChatClientErrorMessage::class.java, data)
        else -> null
    }

    /**
     * The end message carries the room id and a reason: the two violation reasons give their own
     * cases, any other reason (the host ended it, every host left) the generic one.
     */
    private fun roomEnded(data: JsonObject?): RoomEndedMessage? {
        val fields = parse(Map::class.java, data) ?: return null
        val roomId = fields["roomId"]?.toString() ?: return null
        return when (val reason = fields["reason"]?.toString().orEmpty()) {
            "TERMS_OF_SERVICE_VIOLATION" -> RoomEndedMessage.TermsOfServiceViolation(roomId)
            "PLATFORM_VIOLATION" -> RoomEndedMessage.PlatformViolation(roomId)
            else -> RoomEndedMessage.Generic(roomId, reason)
        }
    }

    private fun <T> parse(type: Class<T>, data: JsonObject?): T? = try {
        repository.moshi.adapter(type).fromJson("$data")
    } catch (e: Exception) {
        // A malformed payload is logged and skipped.
        ErrorLogger.logError(repository.logger, e.localizedMessage, arrayOf(), e)
        null
    }
}

package app.chat

import com.google.gson.JsonObject
import io.ably.lib.types.Message
import io.lordarel.disco.constants.SocketRoute
import io.lordarel.disco.data.models.entities.DiscussionMessageEntity
import io.lordarel.disco.network.socket.receive.ChatClientSocketDiscussionMessage
import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Handles one message of a room's discussion channel: a chat message is stored, so the room's
 * stored chat holds it, and passed on; a pinned-message change is passed on. Messages with other
 * names are dropped. The payload is re-parsed with Moshi, as on the user channel.
 */
class DiscussionChannelEventHandler(
    private val message: Message,
    private val repository: RealtimeRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = message.data as? JsonObject
        when (message.name) {
            SocketRoute.CHAT_CLIENT_SEND_MESSAGE.value -> {
                val item = parse(ChatClientSocketDiscussionMessage::class.java, data) ?: return
                repository.chatRepository.insertAll(listOf(DiscussionMessageEntity.fromSocketMessage(item)))
                repository.discussionEvents.emit(item)
            }
            SocketRoute.CHAT_CLIENT_PINNED_COMMENT.value -> {
                parse(ChatClientSocketPinnedMessage::class.java, data)?.let { repository.discussionEvents.emit(it) }
            }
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

/*
 * Turns one realtime channel message into a typed event on the repository. The route name picks a
 * payload class, the repository's Moshi instance parses the JSON payload, and the result is
 * emitted on one of the repository's event streams. The class is itself a suspending function of a
 * CoroutineScope, so a caller can launch it directly. Parse failures are logged and dropped, so
 * one bad message does not end the caller's work.
 */
package app.chat

import com.google.gson.JsonObject
import io.ably.lib.types.Message
import io.lordarel.disco.constants.SocketRoute
import io.lordarel.disco.network.socket.receive.ChatClientInviteSpeakMessage
import io.lordarel.disco.network.socket.receive.ChatClientMessageRemovedFromSpeaker
import io.lordarel.disco.network.socket.receive.ChatClientMessageRequestAccepted
import io.lordarel.disco.network.socket.receive.ChatClientMessageRequestDenied
import io.lordarel.disco.network.socket.receive.ChatClientRequestSpeakMessage
import io.lordarel.disco.network.socket.receive.ChatClientUserRoomBannedMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Message and repository are fixed at construction, so each incoming message needs its own router
 * instance.
 */
class ChannelMessageRouter(
    private val message: Message,
    private val manager: RealtimeRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    // Launched by PrivateUserMessageListener for each message of the user's channel.
    override suspend fun invoke(scope: CoroutineScope) = route()

    // Parses the message payload by its route name and emits it on the matching event flow.
    suspend fun route() {
        val name = message.name
        // A payload that is not a Gson JsonObject becomes null here. The string template below
        // then hands the text "null" to Moshi, which either yields no item or throws, and nothing
        // is emitted.
        val data = message.data as? JsonObject

        // Branches are tested in order and the first matching route name wins; a name matching
        // none falls through with no logging.
        if (name == SocketRoute.CHAT_CLIENT_REQUEST_SPEAK.value) {
            val item = try {
                // Calling toString on the Gson object gives JSON text, which is how the payload
                // crosses from Gson to the Moshi adapter.
                manager.moshi.adapter(ChatClientRequestSpeakMessage::class.java).fromJson("$data")
            } catch (e: Exception) {
                // The branch yields null after logging, so a malformed payload is dropped rather
                // than thrown to the launching coroutine.
                ErrorLogger.logError(manager.logger, e.localizedMessage, arrayOf(), e)
                null
            }
            // Only a non-null parse result reaches the stream.
            item?.let { manager.chatEvents.emit(it) }
        } else if (name == SocketRoute.CHAT_CLIENT_WAS_REMOVED_FROM_SPEAKER.value) {
            val item = try {
                manager.moshi
                    .adapter(ChatClientMessageRemovedFromSpeaker::class.java)
                    .fromJson("$data")
            } catch (e: Exception) {
                ErrorLogger.logError(manager.logger, e.localizedMessage, arrayOf(), e)
                null
            }
            // Each route feeds its own stream, so a subscriber must collect the stream named in
            // that branch.
            item?.let { manager.closeEvents.emit(it) }
        } else if (name == SocketRoute.CHAT_CLIENT_DENY_SPEAK.value) {
            val item = try {
                manager.moshi.adapter(ChatClientMessageRequestDenied::class.java).fromJson("$data")
            } catch (e: Exception) {
                ErrorLogger.logError(manager.logger, e.localizedMessage, arrayOf(), e)
                null
            }
            item?.let { manager.retryEvents.emit(it) }
        } else if (name == SocketRoute.CHAT_CLIENT_REQUEST_ACCEPTED.value) {
            val item = try {
                manager.moshi
                    .adapter(ChatClientMessageRequestAccepted::class.java)
                    .fromJson("$data")
            } catch (e: Exception) {
                ErrorLogger.logError(manager.logger, e.localizedMessage, arrayOf(), e)
                null
            }
            item?.let { manager.pingEvents.emit(it) }
        } else if (name == SocketRoute.CHAT_CLIENT_INVITE_SPEAK.value) {
            val item = try {
                manager.moshi
                    .adapter(ChatClientInviteSpeakMessage::class.java)
                    .fromJson("$data")
            } catch (e: Exception) {
                ErrorLogger.logError(manager.logger, e.localizedMessage, arrayOf(), e)
                null
            }
            item?.let { manager.reactionEvents.emit(it) }
        } else if (name == SocketRoute.CHAT_CLIENT_REQUEST_ACCEPTED.value) {
            val item = try {
                manager.moshi
                    .adapter(ChatClientMessageRequestAccepted::class.java)
                    .fromJson("$data")
            } catch (e: Exception) {
                ErrorLogger.logError(manager.logger, e.localizedMessage, arrayOf(), e)
                null
            }
            item?.let { manager.pingEvents.emit(it) }
        } else if (name == SocketRoute.CHAT_CLIENT_USER_ROOM_BANNED.value) {
            val item = try {
                manager.moshi
                    .adapter(ChatClientUserRoomBannedMessage::class.java)
                    .fromJson("$data")
            } catch (e: Exception) {
                ErrorLogger.logError(manager.logger, e.localizedMessage, arrayOf(), e)
                null
            }
            item?.let { manager.connectionEvents.emit(it) }
        } else if (name == SocketRoute.CHAT_CLIENT_USER_BANNED.value) {
            // A user ban parses no payload; only true is emitted on statusEvents and the message
            // data is ignored.
            manager.statusEvents.emit(true)
        }
    }
}

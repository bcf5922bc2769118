/*
 * Adapts a collector of RequestToSpeakMessage so that it accepts socket speak-request messages,
 * converting each one before passing it downstream.
 */
package app.room.stage

import app.room.model.RequestToSpeakMessage
import app.room.model.StageUser
import app.room.model.StageUserType
import io.lordarel.disco.network.socket.receive.ChatClientRequestSpeakMessage
import kotlinx.coroutines.flow.FlowCollector

internal class SpeakRequestMapper<T>(private val upstream: FlowCollector<RequestToSpeakMessage>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is not checked against T: any value that is not a ChatClientRequestSpeakMessage
        // throws ClassCastException here.
        val message = value as ChatClientRequestSpeakMessage
        // The sender is wrapped as a Listener stage user, and a null full name is replaced by an
        // empty string.
        val outMsg = RequestToSpeakMessage(
            message.roomId,
            message.user.id,
            message.listenerUserId,
            message.receiverUserId,
            StageUser(
                message.user.id,
                message.user.fullName ?: "",
                message.user.photoUrl,
                StageUserType.Listener,
                false,
                message.user.verified
            )
        )
        upstream.emit(outMsg)
    }
}

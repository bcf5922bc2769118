package app.room.stage

import app.room.model.RequestToSpeakMessage
import app.room.model.StageUser
import app.room.model.StageUserType
import io.lordarel.disco.network.socket.receive.ChatClientRequestSpeakMessage
import kotlinx.coroutines.flow.FlowCollector

internal class SpeakRequestMapper<T>(private val upstream: FlowCollector<RequestToSpeakMessage>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a ChatClientRequestSpeakMessage throws ClassCastException here.
        val message = value as ChatClientRequestSpeakMessage
        // A requester always enters as a Listener, and a missing full name becomes an empty
        // string.
        val outMsg = RequestToSpeakMessage(
            roomId = message.roomId,
            userId = message.user.id,
            listenerUserId = message.listenerUserId,
            receiverUserId = message.receiverUserId,
            user = StageUser(
                id = message.user.id,
                fullName = message.user.fullName ?: "",
                photoUrl = message.user.photoUrl,
                type = StageUserType.Listener,
                false,
                verified = message.user.verified
            )
        )
        upstream.emit(outMsg)
    }
}

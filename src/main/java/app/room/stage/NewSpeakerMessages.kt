package app.room.stage

import app.room.model.NewSpeakerMessage
import app.room.model.StageUser
import app.room.model.StageUserType
import io.lordarel.disco.network.socket.receive.ChatClientNewSpeakerMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Each answer to a request to speak as the stage reads it, with its user as a stage user who has
 * taken the stage. A missing full name becomes an empty string, as in [SpeakRequestMapper].
 */
fun Flow<ChatClientNewSpeakerMessage>.newSpeakerMessages(): Flow<NewSpeakerMessage> = map { message ->
    NewSpeakerMessage(
        message.roomId,
        message.initiatorUserId,
        message.listenerUserId,
        message.accepted,
        StageUser(
            message.user.id,
            message.user.fullName ?: "",
            message.user.photoUrl,
            StageUserType.Speaker,
            false,
            message.user.verified
        )
    )
}

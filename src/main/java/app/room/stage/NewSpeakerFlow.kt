/*
 * Converts each raw new-speaker socket message into one NewSpeakerMessage and forwards it to the
 * downstream collector. Room and user ids and the accepted flag are copied over. The embedded user
 * becomes a StageUser whose type follows that flag.
 */
package app.room.stage

import app.room.model.NewSpeakerMessage
import app.room.model.StageUser
import app.room.model.StageUserType
import io.lordarel.disco.network.socket.receive.ChatClientNewSpeakerMessage
import kotlinx.coroutines.flow.FlowCollector

internal class NewSpeakerFlow(
    private val downstream: FlowCollector<NewSpeakerMessage>
) : FlowCollector<ChatClientNewSpeakerMessage> {

    override suspend fun emit(value: ChatClientNewSpeakerMessage) {
        downstream.emit(
            NewSpeakerMessage(
                value.roomId,
                value.initiatorUserId,
                value.listenerUserId,
                value.accepted,
                value.user.let {
                    val accepted = value.accepted
                    // A null fullName becomes an empty string. The user is built as a Listener
                    // first, then retyped in apply.
                    StageUser(
                        it.id,
                        it.fullName.orEmpty(),
                        it.photoUrl,
                        StageUserType.Listener,
                        false,
                        it.verified,
                    ).apply {
                        // For example, accepted = true gives Speaker, while accepted = false
                        // leaves Listener.
                        stageUserType = if (accepted) StageUserType.Speaker else StageUserType.Listener
                    }
                }
            )
        )
    }
}

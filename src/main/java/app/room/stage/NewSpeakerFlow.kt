package app.room.stage

import app.room.model.NewSpeakerMessage
import app.room.model.StageUser
import app.room.model.StageUserType
import io.lordarel.disco.network.socket.receive.ChatClientNewSpeakerMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts socket new-speaker messages into NewSpeakerMessage; listenerUserId becomes
 * acceptorUserId.
 */
internal class NewSpeakerFlow(
    private val downstream: FlowCollector<NewSpeakerMessage>
) : FlowCollector<ChatClientNewSpeakerMessage> {

    override suspend fun emit(value: ChatClientNewSpeakerMessage) {
        downstream.emit(
            NewSpeakerMessage(
                roomId = value.roomId,
                initiatorUserId = value.initiatorUserId,
                acceptorUserId = value.listenerUserId,
                hasAccepted = value.accepted,
                speaker = value.user.let {
                    val accepted = value.accepted
                    // A null fullName becomes an empty name. The positional Listener type is
                    // replaced in apply below.
                    StageUser(
                        id = it.id,
                        name = it.fullName.orEmpty(),
                        photoUrlString = it.photoUrl,
                        StageUserType.Listener,
                        false,
                        verified = it.verified,
                    ).apply {
                        // Accepted invites make the user a Speaker, so the constructor's Listener
                        // type stands only when the invite was declined.
                        stageUserType = if (accepted) StageUserType.Speaker else StageUserType.Listener
                    }
                }
            )
        )
    }
}

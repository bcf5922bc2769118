package app.room.stage

import app.room.model.NewSpeakerMessage
import io.lordarel.disco.network.socket.receive.ChatClientNewSpeakerMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each answer to a request to speak as the stage reads it, through [NewSpeakerFlow].
 */
fun Flow<ChatClientNewSpeakerMessage>.newSpeakerMessages(): Flow<NewSpeakerMessage> = flow { this@newSpeakerMessages.collect(NewSpeakerFlow(this)) }

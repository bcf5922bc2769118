/*
 * Turns each pinned-message query result into one ChatClientSocketPinnedMessage, tagging it with
 * the constructor's roomId and always marking it pinned. Missing ids and names become empty
 * strings, while the message text and verified flag stay nullable.
 */
package discussion

import app.graphql.GetPinnedMessageQuery
import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Delegation makes every collection start a fresh collection of source.
 */
class PinnedMessageFlow2 (private  val source: Flow<GetPinnedMessageQuery.PinnedMessage>, val roomId: String)   : Flow<ChatClientSocketPinnedMessage> by flow({
    source.collect {
        emit(
            ChatClientSocketPinnedMessage(id = it?.discussionMessageDetails?.id.orEmpty(),
                roomId = roomId,
                userId = it.discussionMessageDetails.user?.userDetails?.id.orEmpty(),
                message = it.discussionMessageDetails?.message,
                fullName = it.discussionMessageDetails?.user?.userDetails?.fullName.orEmpty(),
                isPinned = true, isVerified = it.discussionMessageDetails?.user?.userDetails?.verified)

        )
    }
})

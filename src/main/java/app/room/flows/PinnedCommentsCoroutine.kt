/*
 * When the PINNED_COMMENTS flag is on, queries the room's pinned message through the Apollo client
 * on the IO dispatcher and keeps it in roomManager.pendingInvite. Each emitted PinnedMessage
 * replaces the stored value, and a failure is logged and swallowed, so invoke returns normally.
 */
package app.room.flows

import app.graphql.GetPinnedMessageQuery
import app.datasource.PinnedMessageFlow
import io.lordarel.disco.constants.FeatureFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class PinnedCommentsCoroutine(private val roomManager: RoomManager,
                               private val roomId: String) {

    suspend operator fun invoke(joinRoomData: JoinRoomData) {
        if (roomManager.featureFlags.isEnabled(FeatureFlag.PINNED_COMMENTS)) {
            PinnedMessageFlow(
                roomManager.chatRepository.api
                    .discoApolloClient.query(GetPinnedMessageQuery(roomId)).toFlow()
            )
                .flowOn(Dispatchers.IO)
                .catch { PinnedCommentsCoroutine.PinnedCommentsErrorHandler(roomManager)(it) }
                .collect(PinnedCommentsCoroutine.PinnedCommentsCollector(roomManager))
        }
    }

    class PinnedCommentsErrorHandler(private val roomManager: RoomManager) {
        suspend operator fun invoke(throwable: Throwable) {
            roomManager.logger.logError(throwable.localizedMessage)
            // Resetting to null here means a message stored by an earlier emission does not
            // outlive a failed query.
            roomManager.pendingInvite.value = null
        }
    }

    class PinnedCommentsCollector(private val roomManager: RoomManager) : FlowCollector<GetPinnedMessageQuery.PinnedMessage> {
        override suspend fun emit(value: GetPinnedMessageQuery.PinnedMessage) {
            roomManager.pendingInvite.value = value
        }
    }
}

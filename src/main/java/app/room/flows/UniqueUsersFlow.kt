/*
 * Wraps a flow of user lists so that each list reaching the downstream collector has one entry per
 * user id, keeping each id's first entry in its original order. While handling each list it may
 * also promote roomManager.connectionState to Speaker.INSTANCE, so that side effect happens only
 * while the flow is being collected.
 */
package app.room.flows

import app.room.flows.RoomPlaybackState.Speaker
import io.lordarel.disco.network.socket.receive.ChatClientUserBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UniqueUsersFlow(
    private val source: Flow<List<ChatClientUserBody>>,
    private val roomManager: RoomManager,
) : Flow<List<ChatClientUserBody>> {

    override suspend fun collect(collector: FlowCollector<List<ChatClientUserBody>>) {
        val uniqueUsersFlowCollector = UniqueUsersCollector(collector, roomManager)
        source.collect(uniqueUsersFlowCollector)
    }

    class UniqueUsersCollector<T>(
        private val collector: FlowCollector<T>,
        private val roomManager: RoomManager,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            value as List<ChatClientUserBody>
            if (roomManager.connectionState.value != Speaker.INSTANCE) {
                // Promotion happens only for a non-owner who is a speaker; an owner's state is
                // left unchanged.
                if (!roomManager.isOwner() && roomManager.isSpeaker()) {
                    roomManager.connectionState.value = Speaker.INSTANCE
                }
            }

            // Keep only the first entry for each user id
            val uniqueUserIdSet = HashSet<String>()
            val uniqueChatClientUserList = mutableListOf<ChatClientUserBody>()
            for (userEnvelope in value) {
                // HashSet.add returns false for an id already seen, so ids a, b, a, c yield a, b,
                // c.
                if (uniqueUserIdSet.add(userEnvelope.id)) {
                    uniqueChatClientUserList += userEnvelope
                }
            }
            collector.emit(uniqueChatClientUserList as T)
        }
    }
}

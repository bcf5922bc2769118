/*
 * Wraps a stream of invite-to-speak messages so that collectors see only the messages whose
 * listener id equals the current user's id. Collecting this flow subscribes to the source with a
 * filtering collector, so nothing is read until collect is called.
 */
package app.room.stage

import io.lordarel.disco.network.socket.receive.ChatClientInviteSpeakMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InviteToSpeakFlow(
    private val source: Flow<ChatClientInviteSpeakMessage>,
    private val host: StageMapper
) : Flow<ChatClientInviteSpeakMessage> {

    override suspend fun collect(collector: FlowCollector<ChatClientInviteSpeakMessage>) {
        source.collect(InviteToSpeakCollector(collector, host))
    }

    // Passes on only the invites addressed to the current user.
    private class InviteToSpeakCollector(
        private val collector: FlowCollector<ChatClientInviteSpeakMessage>,
        private val host: StageMapper
    ) : FlowCollector<ChatClientInviteSpeakMessage> {

        override suspend fun emit(value: ChatClientInviteSpeakMessage) {
            // The user id is looked up again for every message, not once when collection starts.
            if (value.listenerUserId == host.currentUserRepository.getUserId()) {
                collector.emit(value)
            }
        }
    }

}

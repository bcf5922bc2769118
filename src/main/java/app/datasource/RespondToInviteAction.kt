/*
 * Sends the user's accept or decline answer for an invite, with user and session ids, and emits
 * one Unit when the response succeeds.
 */
package app.datasource

import io.lordarel.disco.network.request.InviteToSpeakRequestFromHostRequest
import kotlinx.coroutines.flow.FlowCollector

class RespondToInviteAction(
    private val accepted: Boolean,
    private val userId: String,
    private val sessionId: String,
    private val repository: ServiceDependencies,
    private val inviteId: String
) : FlowAction<Unit>() {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        val request = InviteToSpeakRequestFromHostRequest(accepted, userId, sessionId)
        val response = repository.chatApi.respondToInvite(inviteId, request)

        // On failure, throws with the response's error body text or a fixed message, so the emit
        // is skipped.
        response.takeIf { it.isSuccessful }
            ?: throw Exception(
                response.errorBody()?.string() ?: "Unexpected error responding to a hosts request"
            )

        collector.emit(Unit)
    }
}

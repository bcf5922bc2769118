/*
 * Requests an Agora token from the chat API and emits the response body once on success; otherwise
 * it throws with the error body text or a fallback message.
 */
package app.datasource

import kotlinx.coroutines.flow.FlowCollector

suspend fun fetchAgoraTokenContinuation(
    flowCollector: FlowCollector<AgoraTokenResponseData>,
    repository: ChatApiRemoteDataSource
) {
    val resp = repository.chatApi.getAgoraToken()
    if (resp.isSuccessful) {
        flowCollector.emit(resp.body()!!)
    } else {
        throw Exception(
            resp.errorBody()?.string() ?: "Unexpected error fetching agora token"
        )
    }
}

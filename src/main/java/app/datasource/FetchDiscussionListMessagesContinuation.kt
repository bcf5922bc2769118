/*
 * Fetches one group's discussion messages from the chat API and emits the body once; a failed
 * response instead throws with the error body text or a fixed message.
 */
package app.datasource

import kotlinx.coroutines.flow.FlowCollector

suspend fun fetchDiscussionListMessagesContinuation(
    flowCollector: FlowCollector<DiscussionMessagesData>,
    repository: ChatApiRemoteDataSource,
    groupId: String
) {
    flowCollector.apply {
        val resp = repository.chatApi.getMessages(groupId)
        if (resp.isSuccessful) {
            emit(resp.body()!!)
        } else {
            throw Exception(resp.errorBody()?.string() ?: "Unexpected error requesting for Discussion list messages")
        }
    }
}

/*
 * Sends a speak request with the given text and emits one Unit when the response reports success.
 */
package app.datasource

import kotlinx.coroutines.flow.FlowCollector

class RequestToSpeakAction(
    private val repository: ServiceDependencies,
    private val text : String
) : FlowAction<Unit>() {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        val response = repository.chatApi.requestToSpeak(text)
        // A failed response throws, using its error body text when present, so nothing is emitted.
        response.takeIf { it.isSuccessful }
            ?: throw Exception(
                response.errorBody()?.string() ?: "Unexpected error requesting to speak"
            )

        collector.emit(Unit)
    }
}

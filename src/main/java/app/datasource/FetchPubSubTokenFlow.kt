/*
 * Each collection fetches one pub/sub token from the chat API, emitting the body on success and
 * throwing a fixed-message Exception otherwise.
 */
package app.datasource

import kotlinx.coroutines.flow.flow

fun fetchPubSubTokenFlow(
    chatApi: AblyRemoteDataSource
) = flow {
    val result = chatApi.chatApi.getAblyToken()

    when {
        result.isSuccessful -> {
            emit(result.body()!!)
        }
        else -> {
            throw Exception("There was a problem fetching Ably token from our backend")
        }
    }
}

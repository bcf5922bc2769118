/*
 * Posts a forgot-username request and emits the response body on success. On failure, it throws
 * whatever the exception manager builds from the error body text, which is null when there is no
 * body.
 */
package app.datasource

import io.lordarel.disco.network.request.ForgotUsernameRequest
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any>.forgotUsernameCoroutine(
    username: String,
    authDataSource: AuthRemoteDataSource
) {
    val response = authDataSource.authApi.forgotUsername(
        ForgotUsernameRequest(username)
    )

    if (response.isSuccessful) {
        emit(response.body()!!)
    } else {

        val errorBody = response.errorBody()

        throw authDataSource.exceptionManager.invoke(
            errorBody?.string()
        )
    }
}

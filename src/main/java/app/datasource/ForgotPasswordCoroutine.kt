/*
 * Sends a forgot-password request with the email as username and emits the response data; on
 * failure, the repository's exceptionManager turns the error message into the thrown exception.
 */
package app.datasource

import io.lordarel.disco.network.request.ForgotPasswordRequest
import kotlinx.coroutines.flow.flow

internal fun forgotPassword(
    email: String,
    repository: AuthRemoteDataSource,
) = flow {
    val request = ForgotPasswordRequest(username = email)

    val response = repository.authApi.forgotPassword(request = request)

    if (response.isSuccessful.not()) throw repository.exceptionManager(
        response.error?.errorMessage(),
    )
    emit(response.data!!)
}

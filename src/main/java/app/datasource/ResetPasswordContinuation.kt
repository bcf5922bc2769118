/*
 * Builds a reset-password request from email, password and code and sends it when collected. It
 * then emits the body or throws whatever exceptionManager builds from the error body.
 */
package app.datasource

import io.lordarel.disco.network.request.ResetPasswordRequest
import kotlinx.coroutines.flow.flow

/**
 * Resets the user's password and emits the response body.
 */
internal fun AuthRemoteDataSource.resetPassword(
    email: String,
    password: String,
    code: String
) = flow<Any> {
    val request = ResetPasswordRequest(email, password, code)
    val response = authApi.resetPassword(request)
    if (response.isSuccessful) emit(response.body()!!)
    else throw exceptionManager(response.errorBody()?.string())
}

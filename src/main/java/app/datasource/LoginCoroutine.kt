/*
 * Signs in and emits the response body on success. Otherwise it throws an Exception carrying the
 * raw error body text, or null when the body is absent.
 */
package app.datasource

import io.lordarel.disco.network.request.SignInRequest
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any>.loginCoroutine(
    authDataSource: AuthRemoteDataSource,
    request: SignInRequest
) {
    val response = authDataSource.authApi.signIn(request)

    if (response.isSuccessful) {
        emit(response.body()!!)
    } else {
        throw (Exception(response.errorBody()?.string()))
    }
}

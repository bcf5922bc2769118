/*
 * Sends an OTP verification request and emits the Login body on success; on failure it parses the
 * JSON error body with Moshi and throws the exception that the exception manager builds from it.
 */
package app.datasource

import io.lordarel.disco.data.models.network.response.VerifyOtpErrorResponse
import io.lordarel.disco.network.request.VerifyRequest
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyOtpSuspendLambda(
    private val authRemote: AuthDependencies,
    private val request: VerifyRequest,
) {
    suspend operator fun invoke(c: FlowCollector<Login?>) {
        val response = authRemote.authApi.verify(request)

        if (!response.isSuccessful()) {
            val adapter = authRemote.moshi.adapter<VerifyOtpErrorResponse>(VerifyOtpErrorResponse::class.java)
            val errorResponse = response.errorBody()?.source()?.let { adapter.fromJson(it) }

            // userId is preferred, code is used only when userId is null, and a missing or
            // unparsed error body gives null.
            val token = errorResponse?.userId ?: errorResponse?.code

            throw authRemote.exceptionManager.invoke(token)
        }

        c.emit(response.body()!!)
    }
}

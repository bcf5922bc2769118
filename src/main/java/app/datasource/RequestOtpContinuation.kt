package app.datasource

import io.lordarel.disco.data.models.network.response.OTPResponse
import io.lordarel.disco.network.request.OTPRequest
import kotlinx.coroutines.flow.flow

/** Requests an OTP for the given request and emits the response body. */
internal fun AuthRemoteDataSource.requestOtp(
    request: OTPRequest
) = flow<OTPResponse> {
    val response = authApi.requestOtp(request)
    // Non-2xx responses throw with the error body text, which may be null.
    if (response.isSuccessful) emit(response.body()!!)
    else throw Exception(response.errorBody()?.string())
}

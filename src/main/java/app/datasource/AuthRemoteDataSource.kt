/*
 * Extension functions that turn each auth request on AuthDependencies into a cold flow; nothing is
 * sent until a flow is collected.
 */
package app.datasource

import io.lordarel.disco.data.models.network.response.SignInResponse
import io.lordarel.disco.network.request.SignInRequest
import io.lordarel.disco.network.request.VerifyRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The auth data source is the AuthDependencies the component builds. */
typealias AuthRemoteDataSource = AuthDependencies

/**
 * The builder emits Any and the map casts each value, so a value of any other type fails with
 * ClassCastException.
 */
fun AuthRemoteDataSource.signIn(request: SignInRequest): Flow<SignInResponse> =
    flow<Any> { loginCoroutine(this@signIn, request) }.map { it as SignInResponse }

fun AuthRemoteDataSource.forgotPassword(email: String) = forgotPassword(email, this)

/**
 * filterNotNull drops any null the lambda emits, so the flow may complete without a value.
 */
fun AuthRemoteDataSource.verifyOtp(request: VerifyRequest) =
    flow<Login?> { VerifyOtpSuspendLambda(this@verifyOtp, request)(this) }.filterNotNull()

fun AuthRemoteDataSource.signUpSpotify(accessToken: String) =
    flow<SpotifySignUpResponse?> { SpotifySignUpSuspendLambda(accessToken, this@signUpSpotify)(this) }.filterNotNull()

fun AuthRemoteDataSource.forgotUsername(phoneNumber: String) =
    flow<Any> { forgotUsernameCoroutine(phoneNumber, this@forgotUsername) }

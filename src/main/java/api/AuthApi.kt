package api

/*
 * Routes (base URL from ApiClientFactory.createApi):
 *
 *   verb    path                         request body                  response
 *   POST    v1/auth/signin               SignInRequest                 SignInResponse
 *   POST    v1/auth/otp                  OTPRequest                    OTPResponse
 *   POST    v1/auth/otp/verify           VerifyRequest                 VerifyResponse (error body VerifyOtpErrorResponse)
 *   POST    v1/auth/password/forgot      ForgotPasswordRequest         ForgotPasswordResponse (error body {"error": message})
 *   POST    v1/auth/username/forgot      ForgotUsernameRequest         Unit
 *   POST    v1/auth/password/reset       ResetPasswordRequest          Unit
 *   POST    v1/auth/spotify/signin       SpotifySignInRequest          SpotifyLoginResponse
 *   POST    v1/auth/spotify/signup       SpotifySignUpRequest          SignUpResponse
 *   POST    v1/auth/spotify/connect      SpotifyAccountConnectRequest  SignInResponse (its stage is read; error body {"error": message})
 *
 * Unit means the body is ignored (any or no body). Failed calls read the error body text as the
 * message that ServerExceptionMapper matches.
 */

import io.lordarel.disco.data.models.network.response.ForgotPasswordResponse
import io.lordarel.disco.data.models.network.response.OTPResponse
import io.lordarel.disco.data.models.network.response.SignInResponse
import io.lordarel.disco.data.models.network.response.SignUpResponse
import io.lordarel.disco.data.models.network.response.SpotifyLoginResponse
import io.lordarel.disco.data.models.network.response.VerifyResponse
import io.lordarel.disco.network.request.ForgotPasswordRequest
import io.lordarel.disco.network.request.ForgotUsernameRequest
import io.lordarel.disco.network.request.OTPRequest
import io.lordarel.disco.network.request.ResetPasswordRequest
import io.lordarel.disco.network.request.SignInRequest
import io.lordarel.disco.network.request.SpotifyAccountConnectRequest
import io.lordarel.disco.network.request.SpotifySignInRequest
import io.lordarel.disco.network.request.SpotifySignUpRequest
import io.lordarel.disco.network.request.VerifyRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    @POST("v1/auth/signin")
    suspend fun signIn(@Body request: SignInRequest): Response<SignInResponse>

    @POST("v1/auth/otp")
    suspend fun requestOtp(@Body request: OTPRequest): Response<OTPResponse>

    @POST("v1/auth/otp/verify")
    suspend fun verify(@Body request: VerifyRequest): Response<VerifyResponse>

    @POST("v1/auth/password/forgot")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): Response<ForgotPasswordResponse>

    @POST("v1/auth/username/forgot")
    suspend fun forgotUsername(@Body request: ForgotUsernameRequest): Response<Unit>

    @POST("v1/auth/password/reset")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<Unit>

    @POST("v1/auth/spotify/signin")
    suspend fun signInWithSpotify(@Body request: SpotifySignInRequest): Response<SpotifyLoginResponse>

    @POST("v1/auth/spotify/signup")
    suspend fun signUpWithSpotify(@Body request: SpotifySignUpRequest): Response<SignUpResponse>

    @POST("v1/auth/spotify/connect")
    suspend fun connectSpotifyAccount(@Body request: SpotifyAccountConnectRequest): Response<SignInResponse>
}

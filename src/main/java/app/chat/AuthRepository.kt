/*
 * Wraps the remote sign-in, sign-up, one-time-code and Spotify calls so that each successful
 * response writes the session (token, stage, user id, conduct flag) into the preference store and
 * then tags the push, crash, bug-reporting and deep-link SDKs with the user's identity. The store
 * writes and SDK tagging inside each map run only when a caller collects the returned Flow. Login
 * also refreshes the profile through CurrentUserRepository and emits the cached user. Spotify
 * sign-in feeds each access token into a sign-in and then reports the resulting stage.
 * needsVerification reads back the stage these flows store.
 */
package app.chat

import app.chat.PreferenceStore as SessionRepository
import android.content.Context
import app.datasource.AuthDependencies
import app.datasource.signIn
import app.datasource.forgotPassword
import app.datasource.forgotUsername
import app.datasource.requestOtp
import app.datasource.signInSpotify
import app.datasource.signUpSpotify
import app.datasource.verifyOtp
import app.error.LoginFailedException
import app.error.SpotifyAccountConnectedException
import app.share.Logger2
import com.buglife.sdk.Buglife
import com.onesignal.OneSignal
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import io.branch.referral.Branch as DeepLinkHandler
import io.lordarel.disco.data.models.domain.UserDomain
import io.lordarel.disco.data.models.network.response.ForgotPasswordResponse
import io.lordarel.disco.data.models.network.response.SignUpResponse
import io.lordarel.disco.data.models.network.response.SpotifyLoginResponse
import io.lordarel.disco.network.request.OTPRequest
import io.lordarel.disco.network.request.SignInRequest
import io.lordarel.disco.network.request.VerifyRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import io.branch.referral.util.BRANCH_STANDARD_EVENT as StandardEvent
import io.branch.referral.util.BranchEvent as TrackingEvent

class AuthRepository(
    val sessionApi: AuthDependencies,
    val sessionRepository: SessionRepository,
    val currentUserRepository: CurrentUserRepository,
    private val spotifyWebSDKRepository: SpotifyTokenRefresher,
    private val context: Context,
    @JvmField val logger: Logger2
) {

    /**
     * Passes the email to the forgot-password call and returns its response Flow unchanged;
     * nothing is written to the session store here.
     */
    fun getSpotifyAuthUrl(email: String): Flow<ForgotPasswordResponse> {
        return this.sessionApi.forgotPassword(email)
    }


    suspend fun login(email: String, password: String): Flow<UserDomain?> {
        val loginFlow = this@AuthRepository.sessionApi.signIn(SignInRequest(email, password))
        return loginFlow.map {
            // Any missing or empty field aborts the login: with stage "" this throws, and the
            // final catch turns it into the generic "Something went wrong" exception.
            if (it.token.isNullOrEmpty() || it.userId.isNullOrEmpty() || it.stage.isNullOrEmpty()) {
                throw Exception()
            }
            // The session is stored before any SDK is tagged, so the profile refresh in the next
            // map runs with the new token and user id.
            this@AuthRepository.sessionRepository.setAuthenticationToken(it.token)
            this@AuthRepository.sessionRepository.setAuthenticationStage(it.stage)
            this@AuthRepository.sessionRepository.setUserId(it.userId)
            // Each successful login resets the conduct flag to false.
            this@AuthRepository.sessionRepository.setHasAcceptedConduct(false)
            // Passing false re-enables push delivery for this device.
            OneSignal.disablePush(false)
            // Bug reports are keyed by the email here, while the other SDKs get the user id.
            Buglife.setUserIdentifier(email)
            DeepLinkHandler.getInstance().setIdentity(it.userId)
            OneSignal.setExternalUserId(it.userId, null, null)
            CrashReporter.getInstance().setUserId(it.userId)
            Unit
        }.map {
            // Refresh the profile; any failure except a failed login only marks the profile as incomplete
            this@AuthRepository.currentUserRepository.fetchMeFromBettyAndSpotifyPathfinder()
                .catch { throwable ->
                    when (throwable) {
                        is LoginFailedException -> throw throwable
                        else -> {
                            this@AuthRepository.sessionRepository.setHasFilledCompleteProfile(
                                false
                            )
                        }
                    }
                }.collect()
            // The emitted user comes from the cache, so it can be null if the refresh above failed
            // and nothing was cached.
            this@AuthRepository.currentUserRepository.cachedUserDomain()
        }.catch { throwable ->
            throw when (throwable) {
                is SpotifyAccountConnectedException -> {
                    // Spotify-connected failures are rethrown as a new instance of the same type
                    // so callers can still tell them apart; every other failure, including
                    // LoginFailedException from the refresh, becomes a generic Exception.
                    SpotifyAccountConnectedException()
                }
                else -> Exception("Something went wrong with your login attempt!")
            }
        }
    }

    /**
     * Sends the usernames registered to the phone number to it.
     */
    fun forgotUsername(phoneNumber: String): Flow<Any> = this.sessionApi.forgotUsername(phoneNumber)

    /**
     * The response status is stored as the authentication stage, and the Flow emits Unit once per
     * response.
     */
    suspend fun requestOtp(email: String): Flow<Unit> {
        val otpFlow = this@AuthRepository.sessionApi.requestOtp(OTPRequest(email))
        return otpFlow.map {
            this@AuthRepository.sessionRepository.setAuthenticationStage(it.status)
        }
    }

    /**
     * The authorization code and redirect URL are exchanged for access tokens before any sign-in
     * call is made.
     */
    fun spotifyAuthenticate(code: String, redirectUrl: String): Flow<Any?> {
        val tokenFlow = this@AuthRepository.spotifyWebSDKRepository.requestAccessToken(code, redirectUrl)
        // Each access token emitted starts one sign-in, run in order; the next token waits until
        // the previous sign-in flow completes.
        // The session (token, music token, stage, user id) is stored before the stage is emitted,
        // so a collector seeing the stage can rely on it.
        return SignInStageFlow(SpotifyLoginFlow(tokenFlow, this@AuthRepository).flattenConcat()
            .onEach(SignInSpotifyCoroutine(this@AuthRepository, null) as suspend (SpotifyLoginResponse) -> Unit), this@AuthRepository)
    }

    /**
     * Reads the access token already in the store, so it relies on an earlier step such as the
     * Spotify sign-in having saved it.
     */
    suspend fun signUpSpotify(): Flow<SignUpResponse> {
        val accessToken = this@AuthRepository.sessionRepository.spotifyAccessToken
        val tokenFlow = this@AuthRepository.sessionApi.signUpSpotify(accessToken)
        return tokenFlow.map {
            this@AuthRepository.sessionRepository.setAuthenticationToken(it.token)
            this@AuthRepository.sessionRepository.setAuthenticationStage(it.stage)
            this@AuthRepository.sessionRepository.setUserId(it.userId)
            this@AuthRepository.sessionRepository.setHasAcceptedConduct(false)
            OneSignal.disablePush(false)
            val userId = it.userId
            // Only sign-up logs a complete-registration event, tagged with the new user id.
            TrackingEvent(
                StandardEvent.COMPLETE_REGISTRATION.getName()
            ).addCustomDataProperty("userId", userId).logEvent(this@AuthRepository.context)
            OneSignal.setExternalUserId(
                userId,
                null, null
            )
            CrashReporter.getInstance().setUserId(userId)
            // Unlike login, bug reports here are keyed by the user id rather than an email.
            Buglife.setUserIdentifier(userId)
            DeepLinkHandler.getInstance().setIdentity(userId)
            it
        }
    }

    /**
     * The third field of the request is passed as null; the new stage is stored and then emitted.
     */
    suspend fun verifyOtp(email: String, code: String): Flow<String?> {
        return this@AuthRepository.sessionApi.verifyOtp(VerifyRequest(email, code, null))
            .map {
                // Storing the stage here lets needsVerification reflect the verified state
                // afterwards.
                this@AuthRepository.sessionRepository.setAuthenticationStage(it.stage)
                it.stage
            }
    }

    /**
     * Matching is exact and case-sensitive, so "Verification" or a null stage yields false.
     */
    fun needsVerification(): Boolean {
        return this@AuthRepository.sessionRepository.authenticationStage == "VERIFICATION" ||
                this@AuthRepository.sessionRepository.authenticationStage == "pending"
    }
}

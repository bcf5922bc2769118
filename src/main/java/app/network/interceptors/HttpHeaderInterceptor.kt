/*
 * Stamps each outgoing request with fixed content-type, request-id, version and user-agent
 * headers, then adds credentials from the preference store. A password-login token becomes a
 * Bearer Authorization header. A Spotify token goes in a second header, and is refreshed first
 * through the token refresher when its stored expiry has passed. The new token and expiry are
 * written back to the store before the request proceeds.
 */
package app.network.interceptors

import android.os.Build
import app.chat.PreferenceStore
import app.chat.SpotifyTokenRefresher
import app.share.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.time.Instant
import java.util.UUID
import java.util.concurrent.TimeUnit

class HttpHeaderInterceptor(
    private val sessionRepository: PreferenceStore,
    private val spotifyWebSDKRepository: SpotifyTokenRefresher,
    private val logger: Logger2
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        // header() replaces any same-named header the caller set, so these values always win;
        // X-Request-Id is a fresh random UUID on every intercept call.
        val requestBuilder = request.newBuilder()
            .header("Content-Type", "application/json")
            .header("X-Request-Id", "${UUID.randomUUID()}")
            .header("x-app-version", "140")
            .header(
                "User-Agent",
                "Disco/2.0.78 (Android; ${Build.VERSION.SDK_INT}; ${Build.HARDWARE})"
            )
            .method(request.method, request.body)

        val isLoggedInViaUsernamePassword = sessionRepository.authenticationToken.isNotEmpty()
        val isLoggedInViaSpotify = sessionRepository.spotifyAccessToken.isNotEmpty()
        // An expiry of 0 lies at the 1970 epoch and so always counts as expired.
        val hasSpotifyAccessTokenExpired =
            Instant.now().isAfter(Instant.ofEpochMilli(sessionRepository.spotifyAccessTokenExpiryDateInMillis))
        logger.info("__LIVE_AUTH: user's login method: ${if (isLoggedInViaSpotify) "Spotify" else "Username/Pass"}")
        logger.info("__LIVE_AUTH: Is spotify access token expired: $hasSpotifyAccessTokenExpired")

        // This check is independent of the Spotify branch below, so a session holding both tokens
        // sends both headers.
        if (isLoggedInViaUsernamePassword) {
            requestBuilder
                .header("Authorization", "Bearer ${sessionRepository.authenticationToken}")
        }

        // Spotify users additionally send their Spotify token in the "Authorization-s" header
        val newRequest = runBlocking {
            if (isLoggedInViaSpotify && !hasSpotifyAccessTokenExpired) {
                logger.info("__LIVE_AUTH: Spotify user with non-expired token, add -s header now")
                requestBuilder
                    .header("Authorization-s", "Bearer ${sessionRepository.spotifyAccessToken}")
                    .build()
            } else if (isLoggedInViaSpotify && hasSpotifyAccessTokenExpired) {
                // If the refresh fails or emits nothing, the request is still sent, just without
                // the -s header.
                logger.info("__LIVE_AUTH: Spotify user with expired token. Refreshing spotify access token...")
                refreshSpotifyAccessToken(requestBuilder)
            } else {
                logger.info("__LIVE_AUTH: Username/Pass user, no -s header needed")
                requestBuilder.build()
            }
        }
        return chain.proceed(newRequest)
    }

    /**
     * Runs the refresh flow on the IO dispatcher and waits for it; each emitted token is stored
     * and written into the shared builder, so the built request carries the last one received.
     */
    private suspend fun refreshSpotifyAccessToken(requestBuilder: Request.Builder): Request {
        // Because of the lazy start, the coroutine only begins at await, and the caller's
        // runBlocking keeps the interceptor thread waiting until collection ends.
        CoroutineScope(Dispatchers.IO)
            .async(start = CoroutineStart.LAZY) {
                spotifyWebSDKRepository
                    .refreshAccessToken(sessionRepository.spotifyRefreshToken)
                    .catch { error ->
                        logger.error("__LIVE_AUTH: There was an error ${error.message}")
                    }
                    .collect { refreshTokenData ->
                        sessionRepository.spotifyAccessToken = refreshTokenData.accessToken

                        val now = System.currentTimeMillis()
                        // expiresIn is in seconds: 3600 becomes 3,600,000 ms, so the token counts
                        // as valid for one hour from now.
                        val expiresInMillis = TimeUnit.SECONDS.toMillis(refreshTokenData.expiresIn)
                        sessionRepository.spotifyAccessTokenExpiryDateInMillis = expiresInMillis + now

                        logger.info("__LIVE_AUTH: Successfully refreshed spotify access token")

                        logger.info("__LIVE_AUTH: Add -s header now")
                        requestBuilder
                            .header("Authorization-s", "Bearer ${sessionRepository.spotifyAccessToken}")
                    }
            }
            .await()

        return requestBuilder.build()
    }
}

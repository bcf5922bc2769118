/*
 * Prepares requests that need a Spotify bearer token: it stamps the same fixed headers as the
 * general header interceptor, then sends the stored Spotify access token as Authorization. When
 * that token is empty or its stored expiry has passed, it first collects the refresh flow on the
 * IO dispatcher while blocking the calling thread. It then stores the new token and expiry and
 * builds the request from the updated builder.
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

class SpotifyNetworkHttpHeaderInterceptor(
    private val sessionRepository: PreferenceStore,
    private val spotifyWebSDKRepository: SpotifyTokenRefresher,
    private val logger: Logger2
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val requestBuilder = request.newBuilder()
            .header("Content-Type", "application/json")
            .header("X-Request-Id", "${UUID.randomUUID()}")
            .header("x-app-version", "140")
            .header(
                "User-Agent",
                "Disco/2.0.78 (Android; ${Build.VERSION.SDK_INT}; ${Build.HARDWARE})"
            )
            .method(request.method, request.body)

        // Without a valid (present and non-expired) token a fresh one is requested first
        val newRequest = runBlocking {
            // An empty token triggers a refresh even when the stored expiry still lies in the
            // future.
            val hasSpotifyAccessToken = sessionRepository.spotifyAccessToken.isNotEmpty()
            val hasSpotifyAccessTokenExpired =
                Instant.now().isAfter(Instant.ofEpochMilli(sessionRepository.spotifyAccessTokenExpiryDateInMillis))

            logger.info("__SPOTIFY_AUTH: Is spotify access token expired: $hasSpotifyAccessTokenExpired")
            if (hasSpotifyAccessToken && !hasSpotifyAccessTokenExpired) {
                // Unlike the general interceptor, this one puts the Spotify token in the standard
                // Authorization header, replacing any value already set there.
                addAuthorizationHeader(
                    requestBuilder = requestBuilder,
                    spotifyAccessToken = sessionRepository.spotifyAccessToken
                )
                requestBuilder.build()
            } else {
                logger.info("__SPOTIFY_AUTH: Refreshing spotify access token...")
                // A failed or empty refresh still yields a request, just without the Authorization
                // header added here.
                refreshSpotifyAccessToken(requestBuilder)
            }
        }
        return chain.proceed(newRequest)
    }

    /**
     * Mutates the builder in place; both the direct path and the refresh path rely on that instead
     * of on a return value.
     */
    private fun addAuthorizationHeader(requestBuilder: Request.Builder, spotifyAccessToken: String) {
        logger.info("__SPOTIFY_AUTH: Adding spotify access token to header for the pathfinder graphQL call")
        requestBuilder.header("Authorization", "Bearer $spotifyAccessToken")
    }

    /**
     * The refresher is called with the stored refresh token; catch logs and swallows errors from
     * the flow, so await returns normally and the builder is built either way.
     */
    private suspend fun refreshSpotifyAccessToken(requestBuilder: Request.Builder): Request {
        CoroutineScope(Dispatchers.IO)
            .async(start = CoroutineStart.LAZY) {
                spotifyWebSDKRepository
                    .refreshAccessToken(sessionRepository.spotifyRefreshToken)
                    .catch { error ->
                        logger.error("__SPOTIFY_AUTH: There was an error ${error.message}")
                    }
                    .collect { refreshTokenData ->

                        sessionRepository.spotifyAccessToken = refreshTokenData.accessToken
                        val now = System.currentTimeMillis()
                        // Converts seconds to milliseconds, e.g. expiresIn 1800 gives an expiry
                        // 1,800,000 ms after now.
                        val expiresInMillis = TimeUnit.SECONDS.toMillis(refreshTokenData.expiresIn)
                        sessionRepository.spotifyAccessTokenExpiryDateInMillis = expiresInMillis + now

                        logger.info("__SPOTIFY_AUTH: Successfully refreshed spotify access token")
                        // Uses the emitted token directly, the same value just written to the
                        // store.
                        addAuthorizationHeader(
                            requestBuilder = requestBuilder,
                            spotifyAccessToken = refreshTokenData.accessToken
                        )
                    }
            }
            .await()
        logger.info("__SPOTIFY_AUTH: Returning builder inside Interceptor")
        return requestBuilder.build()
    }
}

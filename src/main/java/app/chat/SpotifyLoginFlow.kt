/*
 * Handles each Spotify auth response from an untyped upstream. It logs the token lifetime, stores
 * the access token, expiry and refresh token in the session repository, then emits a new inner
 * flow that continues sign-in with the access token. The caller gets a flow of flows and must
 * collect each inner flow to run that step.
 */
package app.chat

import app.datasource.SpotifySignInContinuation
import io.lordarel.disco.data.models.network.response.SpotifyAuthResponse
import io.lordarel.disco.data.models.network.response.SpotifyLoginResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SpotifyLoginFlow(
    private val upstream: Flow<Any?>,
    private val repository: AuthRepository
) : Flow<Flow<SpotifyLoginResponse>> {
    override suspend fun collect(collector: FlowCollector<Flow<SpotifyLoginResponse>>) {
        upstream.collect(SpotifyLoginCollector(collector, repository))
    }

}

class SpotifyLoginCollector<T>(private val collector: FlowCollector<Flow<SpotifyLoginResponse>>,private val repository: AuthRepository):
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val authResponse = value as SpotifyAuthResponse
        // toMinutes truncates, so an expiry of 3599 seconds is logged as 59 minutes.
        repository.logger.log("__SPOTIFY_AUTH: signInSpotify() got spotify access and refresh token. Access token expires in ${TimeUnit.SECONDS.toMinutes(authResponse.expiresInSeconds)} minutes")
        repository.sessionRepository.setSpotifyAccessToken(authResponse.accessToken)
        // The expiry is stored as an absolute time in epoch milliseconds
        repository.sessionRepository.setSpotifyTokenExpiry(TimeUnit.SECONDS.toMillis(authResponse.expiresInSeconds) + System.currentTimeMillis())
        repository.sessionRepository.setSpotifyRefreshToken(authResponse.refreshToken)
        // The inner flow is cold: the continuation only runs when the downstream collects it, and
        // flowOn moves that work onto the IO dispatcher. By then the tokens above are already
        // stored.
        val flow = flow(
            SpotifySignInContinuation(
                authResponse.accessToken,
                repository.sessionApi
            )
        ).flowOn(Dispatchers.IO)
        collector.emit(flow)
    }

}

package app.datasource

import io.lordarel.disco.data.models.network.response.SpotifyLoginResponse
import io.lordarel.disco.network.request.SpotifySignInRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Signs in via Spotify with the given token and emits the response body.
 */
internal fun AuthRemoteDataSource.signInSpotify(
    spotifyToken: String
) = flow<SpotifyLoginResponse> {
    val request = SpotifySignInRequest(spotifyToken)
    val response = authApi.signInWithSpotify(request)
    // A successful response with a null body throws NullPointerException; failures throw the error
    // text or a fallback.
    if (response.isSuccessful) emit(response.body()!!)
    else throw Exception(
        response.errorBody()?.string() ?: "Something went wrong with spotify login"
    )
}

/**
 * The body of a flow that signs in with [spotifyToken] and emits the sign-in response.
 */
class SpotifySignInContinuation(
    private val spotifyToken: String,
    private val source: AuthRemoteDataSource
) : suspend (FlowCollector<SpotifyLoginResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SpotifyLoginResponse>) =
        collector.emitAll(source.signInSpotify(spotifyToken))
}

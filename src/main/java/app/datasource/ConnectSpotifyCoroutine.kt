/*
 * Builds a Spotify connect request from the username and password, sends it through the auth API
 * when collected, and emits the response data.
 */
package app.datasource

import io.lordarel.disco.network.request.SpotifyAccountConnectRequest
import kotlinx.coroutines.flow.flow

internal fun connectSpotify(
    username: String,
    password: String,
    repository: AuthRemoteDataSource,
) = flow {
    val request = SpotifyAccountConnectRequest(userId = username, spotifyToken = password)

    val response = repository.authApi.connectSpotifyAccount(request = request)

    // A null error gives an exception with a null message.
    if (response.isSuccessful.not()) throw Exception(response.error?.toString())

    // A successful response with no data throws here.
    emit(response.data!!)
}

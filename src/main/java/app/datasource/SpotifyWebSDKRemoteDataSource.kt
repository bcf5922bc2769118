package app.datasource

import io.lordarel.disco.data.models.network.response.SpotifyAuthResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The Spotify token data source is the SpotifyAuthApiHolder the component builds. */
typealias SpotifyWebSDKRemoteDataSource = SpotifyAuthApiHolder

/**
 * Exchanges an authorization code for the access and refresh tokens and emits them.
 */
fun requestSpotifyAccessToken(dataSource: SpotifyWebSDKRemoteDataSource, code: String, redirectUrl: String): Flow<SpotifyAuthResponse> = flow {
    val response = dataSource.spotifyWebSdkAuthApi.requestAccessToken(
        grantType = "authorization_code",
        code = code,
        redirectUri = redirectUrl
    )
    if (!response.isSuccessful) {
        throw Exception(response.errorBody()?.string() ?: "Something went wrong with spotify authorization")
    }
    emit(response.body()!!)
}

package app.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The Spotify token data source is the SpotifyAuthApiHolder the component builds. */
typealias SpotifyWebSDKRemoteDataSource = SpotifyAuthApiHolder

/**
 * Exchanges an authorization code for an access token and emits the access token.
 */
fun requestSpotifyAccessToken(dataSource: SpotifyWebSDKRemoteDataSource, code: String, redirectUrl: String): Flow<String> = flow {
    val response = dataSource.spotifyWebSdkAuthApi.requestAccessToken(
        grantType = "authorization_code",
        code = code,
        redirectUri = redirectUrl
    )
    if (!response.isSuccessful) {
        throw Exception(response.errorBody()?.string() ?: "Something went wrong with spotify authorization")
    }
    emit(response.body()!!.accessToken)
}

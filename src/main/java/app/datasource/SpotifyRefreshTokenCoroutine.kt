/*
 * Cold flow that exchanges a Spotify refresh token for new tokens through the Web SDK auth API and
 * emits the parsed response body once.
 */
package app.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun refreshSpotifyAccessAndRefreshTokens(dataSource: SpotifyWebSDKRemoteDataSource,
                     refreshToken: String): Flow<SpotifyRefreshTokenResponse> = flow {
    // Uses the standard OAuth refresh_token grant type.
    val response = dataSource.spotifyWebSdkAuthApi.refreshSpotifyToken(
        grantType = "refresh_token",
        refreshToken = refreshToken
    )
    if (!response.isSuccessful()) {
        throw Exception(
            response.errorBody()?.string()
                ?: "Something went wrong with spotify token refreshing"
        )
    }
    emit(value = response.body()!!)
}

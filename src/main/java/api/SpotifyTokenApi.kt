package api

/*
 * Routes (base URL "https://accounts.spotify.com", set in ApplicationComponent; the client sends
 * the form Content-Type and Basic client credentials through HttpHeaderInterceptor2):
 *
 *   verb    path         request body (form fields)                                  response
 *   POST    api/token    grant_type=refresh_token, refresh_token                     SpotifyRefreshAccessTokenResponse
 *   POST    api/token    grant_type=authorization_code, code, redirect_uri           SpotifyAuthResponse
 *
 * SpotifyRefreshAccessTokenResponse is {access_token, token_type, scope, expires_in}; SpotifyAuthResponse is
 * {access_token, expires_in, refresh_token}.
 */

import io.lordarel.disco.data.models.network.response.SpotifyAuthResponse
import io.lordarel.disco.data.models.network.response.SpotifyRefreshAccessTokenResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SpotifyTokenApi {
    @FormUrlEncoded
    @POST("api/token")
    suspend fun refreshSpotifyToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Response<SpotifyRefreshAccessTokenResponse>

    @FormUrlEncoded
    @POST("api/token")
    suspend fun requestAccessToken(
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field("redirect_uri") redirectUri: String
    ): Response<SpotifyAuthResponse>
}

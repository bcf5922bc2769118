/*
 * Returns Spotify token flows through one SpotifyAuthApiHolder. refreshAccessToken trades a
 * refresh token for new access and refresh tokens, and requestAccessToken trades an authorization
 * code and redirect URL for the first pair.
 */
package app.chat;

import io.lordarel.disco.data.models.network.response.SpotifyRefreshAccessTokenResponse;

import app.datasource.SpotifyAuthApiHolder;
import app.datasource.SpotifyRefreshTokenCoroutineKt;
import app.datasource.SpotifyWebSDKRemoteDataSourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class SpotifyTokenRefresher {
   public final SpotifyAuthApiHolder tokenApi;

   public final kotlinx.coroutines.flow.Flow<SpotifyRefreshAccessTokenResponse> refreshAccessToken(String refreshToken) {
      // A null refreshToken throws here, before any flow is built.
      Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
      SpotifyAuthApiHolder tokenApi = this.tokenApi;
      // The flow from refreshSpotifyAccessAndRefreshTokens is passed with Dispatchers.getIO() to
      // j0.b_2.O0, and that result is returned. requestAccessToken below passes no dispatcher.
      return j0.b_2.O0(SpotifyRefreshTokenCoroutineKt.refreshSpotifyAccessAndRefreshTokens(tokenApi, refreshToken), Dispatchers.getIO());
   }

   /**
    * Exchanges an authorization code for the access and refresh tokens; the flow emits them.
    */
   public final kotlinx.coroutines.flow.Flow<io.lordarel.disco.data.models.network.response.SpotifyAuthResponse> requestAccessToken(String code, String redirectUrl) {
      return SpotifyWebSDKRemoteDataSourceKt.requestSpotifyAccessToken(this.tokenApi, code, redirectUrl);
   }

   public SpotifyTokenRefresher(SpotifyAuthApiHolder tokenApi) {
      super();
      this.tokenApi = tokenApi;
   }
}

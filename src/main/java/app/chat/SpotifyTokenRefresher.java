package app.chat;

import io.lordarel.disco.data.models.network.response.SpotifyRefreshAccessTokenResponse;

import app.datasource.SpotifyAuthApiHolder;
import app.datasource.SpotifyRefreshTokenCoroutine;

public final class SpotifyTokenRefresher {
   public final SpotifyAuthApiHolder tokenApi;

   /**
    * Each call returns a new wrapper around a SpotifyRefreshTokenCoroutine holding this tokenApi
    * and the given refreshToken.
    */
   public final wo.g_2<SpotifyRefreshAccessTokenResponse> refreshAccessToken(String refreshToken) {
      l5.a_2.j(refreshToken, "refreshToken");
      SpotifyAuthApiHolder tokenApi = this.tokenApi;
      return j0.b_2.O0(new wo.m1_2<>(new SpotifyRefreshTokenCoroutine(tokenApi, refreshToken, null)), to.o0_2.c);
   }

   public SpotifyTokenRefresher(SpotifyAuthApiHolder tokenApi) {
      super();
      this.tokenApi = tokenApi;
   }
}

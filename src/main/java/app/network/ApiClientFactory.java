/*
 * Builds the Retrofit API client: an OkHttp client with four interceptors, retry on connection
 * failure and 30-second connect and read timeouts, paired with a Moshi JSON converter. The stored
 * token refresher, preference store, logger and database are passed only to the interceptors that
 * take them.
 */
package app.network;

import app.chat.PreferenceStore;
import app.chat.SpotifyTokenRefresher;
import app.network.interceptors.ConnectivityInterceptor;
import app.network.interceptors.ErrorResponseInterceptor;
import app.network.interceptors.HttpHeaderInterceptor;
import app.network.interceptors.SessionExpiryInterceptor;
import app.share.Logger2;

import io.lordarel.disco.data.DiscoDb;

import java.util.concurrent.TimeUnit;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiClientFactory {
  public final SpotifyTokenRefresher tokenProvider;
  public final PreferenceStore sessionRepository;
  public final Logger2 clientConfig;
  public final DiscoDb database;

  public ApiClientFactory(
      SpotifyTokenRefresher tokenProvider,
      PreferenceStore sessionRepository,
      Logger2 clientConfig,
      DiscoDb database) {
    this.tokenProvider = tokenProvider;
    this.sessionRepository = sessionRepository;
    this.clientConfig = clientConfig;
    this.database = database;
  }

  public final OkHttpClient buildHttpClient() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // OkHttp application interceptors see the request in the order added and the response in
    // reverse. So headers are set first on the way out, and the session-expiry interceptor sees
    // the response first on the way back.
    builder.addInterceptor(new HttpHeaderInterceptor(sessionRepository, tokenProvider, clientConfig));
    builder.addInterceptor(new ConnectivityInterceptor());
    builder.addInterceptor(new ErrorResponseInterceptor());
    builder.addInterceptor(new SessionExpiryInterceptor(sessionRepository, database));
    builder.retryOnConnectionFailure(true);
    // Both timeouts are 30 seconds; no write or call timeout is set here, so OkHttp's defaults
    // apply.
    TimeUnit timeUnit = TimeUnit.SECONDS;
    builder.connectTimeout(30L, timeUnit);
    builder.readTimeout(30L, timeUnit);
    return new OkHttpClient(builder);
  }

  public final Retrofit createApi(Moshi moshi) {
    Retrofit.Builder builder = new Retrofit.Builder();
    // Retrofit rejects a base URL whose path does not end in a slash, and relative endpoint paths
    // resolve under it.
    builder.baseUrl(Backend.url("https://api.rooms.example/"));
    MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
    builder.addConverterFactory(converterFactory);
    // Each createApi call builds a new OkHttpClient, so separate Retrofit instances do not share a
    // client or its connection pool.
    builder.client(buildHttpClient());
    return builder.build();
  }
}

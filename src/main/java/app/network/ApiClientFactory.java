package app.network;

import app.chat.PreferenceStore;
import app.chat.TokenRefresher;
import app.network.interceptors.ConnectivityInterceptor;
import app.network.interceptors.ErrorResponseInterceptor;
import app.network.interceptors.HttpHeaderInterceptor;
import app.network.interceptors.SessionExpiryInterceptor;
import app.share.Logger2;

import io.lordarel.disco.data.DiscoDb;

import java.util.concurrent.TimeUnit;

import jf.Moshi;

import jp.OkHttpClient;

import pq.Retrofit;

import qq.MoshiConverterFactory;

/**
 * Builds the OkHttp client and the Retrofit instance for the API from the session store, token
 * refresher, logger and database passed in.
 */
public final class ApiClientFactory {
  public final TokenRefresher tokenProvider;
  public final PreferenceStore sessionRepository;
  public final Logger2 clientConfig;
  public final DiscoDb database;

  public ApiClientFactory(
      TokenRefresher tokenProvider,
      PreferenceStore sessionRepository,
      Logger2 clientConfig,
      DiscoDb database) {
    this.tokenProvider = tokenProvider;
    this.sessionRepository = sessionRepository;
    this.clientConfig = clientConfig;
    this.database = database;
  }

  /**
   * Returns a new client on every call. Nothing is cached, so each caller gets its own interceptor
   * instances.
   */
  public final OkHttpClient buildHttpClient() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.a(new HttpHeaderInterceptor(sessionRepository, tokenProvider, clientConfig));
    builder.a(new ConnectivityInterceptor());
    builder.a(new ErrorResponseInterceptor());
    builder.a(new SessionExpiryInterceptor(sessionRepository, database));
    builder.f = true;
    TimeUnit timeUnit = TimeUnit.SECONDS;
    builder.b(30L, timeUnit);
    builder.c(30L, timeUnit);
    return new OkHttpClient(builder);
  }

  /**
   * Retrofit requires the base URL to end in a slash, and relative endpoint paths resolve against
   * it. Each Retrofit built here gets a fresh client from buildHttpClient.
   */
  public final Retrofit createApi(Moshi moshi) {
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl("https://api.rooms.example/");
    MoshiConverterFactory converterFactory = new MoshiConverterFactory(moshi);
    builder.d.add(converterFactory);
    builder.b = buildHttpClient();
    return builder.build();
  }
}

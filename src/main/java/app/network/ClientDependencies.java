package app.network;

import app.chat.PreferenceStore;
import app.chat.SpotifyTokenRefresher;

import app.share.Logger2;

/**
 * Bundles the same token refresher, preference store and logger that ApiClientFactory hands to its
 * header interceptor, as three fields set once in the constructor.
 */
public final class ClientDependencies {
  public final SpotifyTokenRefresher tokenProvider;
  public final PreferenceStore sessionRepository;
  public final Logger2 clientConfig;

  public ClientDependencies(SpotifyTokenRefresher tokenProvider, PreferenceStore sessionRepository, Logger2 clientConfig) {
    this.tokenProvider = tokenProvider;
    this.sessionRepository = sessionRepository;
    this.clientConfig = clientConfig;
  }
}

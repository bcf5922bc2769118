package app.cache;

/**
 * One cached token entry: the token, the number of seconds it lives and the time, in seconds,
 * at which it was created. ExpiringEntryChecker and RetryPredicate read it.
 */
public final class CacheEntry {
  private final String token;
  private final long expiresInSeconds;
  private final long creationTimeSeconds;

  public CacheEntry(String token, long expiresInSeconds, long creationTimeSeconds) {
    this.token = token;
    this.expiresInSeconds = expiresInSeconds;
    this.creationTimeSeconds = creationTimeSeconds;
  }

  public String getToken() {
    return token;
  }

  public long getExpiresInSeconds() {
    return expiresInSeconds;
  }

  public long getCreationTimeSeconds() {
    return creationTimeSeconds;
  }
}

package app.identity;

import app.cache.CacheEntry;

/**
 * Predicates on a cache entry and on an exception.
 */
public interface RetryPredicate {

  boolean shouldRetry(CacheEntry entry);

  /**
   * Takes any Exception, checked or unchecked, so implementations must handle both kinds.
   */
  boolean isRetryableError(Exception exception);
}

package app.identity;

import android.text.TextUtils;

import app.cache.CacheEntry;
import app.time.ViewBindings;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/** Used to determine whether cache entries are expired, or are close to expiring. */
public final class ExpiringEntryChecker {
  /** Number of seconds before expiry within which an entry counts as expired. */
  public static final long cacheTtlSeconds = TimeUnit.HOURS.toSeconds(1L);

  /** Identifier format: "A" followed by 38 word characters or dashes. */
  public static final Pattern idPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

  /**
   * Set only on the first getInstance call; later calls return it and ignore any later
   * ViewBindings.instance.
   */
  public static ExpiringEntryChecker instance;
  public final ViewBindings clock;

  public ExpiringEntryChecker(ViewBindings clock) {
    this.clock = clock;
  }

  public static ExpiringEntryChecker getInstance() {
    if (ViewBindings.instance == null) {
      ViewBindings.instance = new ViewBindings();
    }
    ViewBindings clock = ViewBindings.instance;
    if (instance == null) {
      instance = new ExpiringEntryChecker(clock);
    }
    return instance;
  }

  public final long nowMillis() {
    // Throws NullPointerException when built with a null clock.
    Objects.requireNonNull(clock);
    return System.currentTimeMillis();
  }

  public final long nowSeconds() {
    return TimeUnit.MILLISECONDS.toSeconds(nowMillis());
  }

  /**
   * Returns whether the given entry has expired or is close to expiring: an entry without a token
   * counts as expired, otherwise its creation time plus its lifetime is compared with the current
   * time plus {@link #cacheTtlSeconds}.
   *
   * @param entry a cache entry that may have expired.
   * @return true if the given entry has expired, or is close to it; false otherwise.
   */
  public final boolean isExpired(CacheEntry entry) {
    // A null or empty token counts as expired before any time is read.
    if (TextUtils.isEmpty(entry.getToken())) {
        return true;
    }
    long expiresInSeconds = entry.getExpiresInSeconds();
    long adjustedCreationTimeSeconds = entry.getCreationTimeSeconds() + expiresInSeconds;
    // Example: created at 1000 s with 7200 s lifetime gives 8200; at 5000 s, 5000 + 3600 = 8600 >
    // 8200, so expired with 3200 s left.
    return adjustedCreationTimeSeconds < (nowSeconds() + cacheTtlSeconds);
  }
}

package cache.key;

public interface CacheEvictions {
    /**
     * Reasons an entry left the cache; each constant names one cause of eviction.
     */
    public enum Reason {

            /**
             * The entries in the cache take up too much space.
             */
            CACHE_FULL,

            /**
             * The cached data expired.
             */
            CONTENT_STALE,

            /**
             * Someone cleared the cache.
             */
            USER_FORCED,

            /**
             * The cache manager trimmed the cache.
             */
            CACHE_MANAGER_TRIMMED,
        }
}

package cache.key;

/**
 * Key for caches
 */
public interface CacheKey {

    /**
     * Whether this CacheKey is for a prefetching request, as opposed to a regular request.
     *
     * @return true if it is a prefetching request
     */
    public boolean isPrefetched();



    public String getKey();

    /**
     * Key equality comparison.
     */
    @Override
    public boolean equals(Object other);


    /**
     * Must agree with equals so that equal keys hash alike in caches.
     */
    @Override
    public int hashCode();
}

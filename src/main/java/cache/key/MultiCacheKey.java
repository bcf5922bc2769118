/*
 * A cache key type whose equality first short-circuits on identity and rejects anything that is
 * not a MultiCacheKey.
 */
package cache.key;

public final class MultiCacheKey implements CacheKey {

    @Override
    public final String getKey() {
        throw null;
    }

    /**
     * Key equality comparison.
     */
    @Override
    public final boolean equals(Object o) {
        // A key always equals itself, whatever its contents.
        if (o == this) {
            return true;
        }
        if (o instanceof MultiCacheKey) {
            throw null;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean isPrefetched() {
         
        // Constant false: this key type never marks a prefetching request.
        return false;
    }


    @Override
    public final String toString() {
        new StringBuilder()
                .append("MultiCacheKey:");
        throw null;
    }
}

/*
 * A cache key wrapping one non-null string; equality, hash code and toString all come from that
 * string alone, so two instances built from the same text are interchangeable as map keys. The
 * only constructor sets prefetched to false.
 */
package cache.key;

import java.util.Objects;

public final class SimpleCacheKey implements CacheKey {
    public final String key;
    public final boolean prefetched;

    public SimpleCacheKey(String key) {
        // Failing fast on null lets equals, hashCode and toString dereference key without checks.
        this.key = Objects.requireNonNull(key);
        prefetched = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SimpleCacheKey) {
            SimpleCacheKey other = (SimpleCacheKey) o;
            // The prefetched flag plays no part in equality.
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    @Override
    public final boolean isPrefetched() {
        return prefetched;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return key;
    }
}

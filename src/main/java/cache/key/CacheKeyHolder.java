/*
 * A holder class whose only member is a static instance, null until assigned.
 */
package cache.key;

public final class CacheKeyHolder implements CacheObserver {
    public static CacheKeyHolder instance = null;

    
    
}

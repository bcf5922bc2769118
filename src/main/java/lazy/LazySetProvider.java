/*
 * Turns a collection of providers into a single set of their values on the first get and caches
 * that set. Later calls reuse the cached set, and the providers themselves are released.
 */
package lazy;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import provider.ValueProvider;

public final class LazySetProvider<T> implements ValueProvider<Set<T>> {

    /**
     * Set to null once resolved is filled, so it is read only before resolution.
     */
    public volatile Set<ValueProvider<T>> pending;
    public volatile Set<T> resolved = null;

    public LazySetProvider(Collection<ValueProvider<T>> pending) {
        this.pending = Collections.newSetFromMap(new ConcurrentHashMap<>());
        this.pending.addAll(pending);
    }

    // Resolves every pending provider once, on first access, then drops them.
    @Override
    public Set<T> get() {
        if (resolved == null) {
            synchronized (this) {
                if (resolved == null) {
                    // Because the values go into a set, providers that return equal values add
                    // only one element between them.
                    Set<T> values = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized (this) {
                        for (ValueProvider<T> provider : pending) {
                            values.add(provider.get());
                        }
                        resolved = values;
                        pending = null;
                    }
                }
            }
        }
        // Each call wraps the cached set in a new read-only view.
        return Collections.unmodifiableSet(resolved);
    }
}

/*
 * Caches the first result of a wrapped provider and returns it from every later get call. get uses
 * double-checked locking on the volatile cached field, with the UNINITIALIZED sentinel marking the
 * empty state. If the delegate throws, cached stays empty and the next call tries again. of
 * returns an existing ScopedProvider as is instead of wrapping it a second time.
 */
package app.di;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object cached = UNINITIALIZED;

    public static <P extends Provider<T>, T> Provider<T> of(P provider) {
        if(provider instanceof ScopedProvider) {
            return provider;
        }
        return new ScopedProvider<>(provider);
    }

    public ScopedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        Object result = this.cached;
        if(result == UNINITIALIZED) {
            synchronized(this) {
                result = this.cached;
                if(result == UNINITIALIZED) {
                    result = provider.get();
                    // If provider.get() re-entered get on this instance on the same thread and
                    // already stored a value, both results must be the same object, otherwise
                    // IllegalStateException is thrown.
                    checkSameResult(this.cached, result);
                    this.cached = result;
                    // get no longer reaches the delegate once cached holds a result, so the
                    // reference is released.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }

    public static Object checkSameResult(Object a, Object b) {
        boolean hasPrevious = a != UNINITIALIZED;
        if(hasPrevious && a != b) {
            throw new IllegalStateException("Scoped provider was invoked recursively "
                + "returning different results: " + a + " & " + b + ". This is likely due to "
                + "a circular dependency.");
        }
        return b;
    }

}

/*
 * Supplier-like source of T whose get may throw any Throwable.
 */
package app.util.function;

@FunctionalInterface
public interface ThrowingSupplier<T> {
    T get() throws Throwable;
}

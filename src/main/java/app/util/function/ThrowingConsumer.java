/*
 * Consumer-like callback whose accept may throw any Throwable, checked ones included.
 */
package app.util.function;

@FunctionalInterface
public interface ThrowingConsumer<T> {
    void accept(T t) throws Throwable;
}

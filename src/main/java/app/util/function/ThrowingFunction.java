/*
 * Function-like mapping from T to R whose apply may throw any Throwable.
 */
package app.util.function;

@FunctionalInterface
public interface ThrowingFunction<T, R> {
    R apply(T t) throws Throwable;
}

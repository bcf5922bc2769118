/*
 * Predicate-like test on T whose test method may throw any Throwable.
 */
package app.util.function;

@FunctionalInterface
public interface ThrowingPredicate<T> {
    boolean test(T t) throws Throwable;
}

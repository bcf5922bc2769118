/*
 * Anything that can deliver completion-style signals to a CompletableObserver.
 */
package rx.core;

@FunctionalInterface
public interface CompletableSource {
    void subscribe(CompletableObserver completableObserver);
}

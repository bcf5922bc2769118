package state;

import rx.core.g_2;

/**
 * Exposes state of type T to callers through getState.
 */
public interface StateSource<T> {
    g_2<T> getState();
}

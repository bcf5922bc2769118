package app.share;

import coroutines.CoroutineDispatcher;

/**
 * Supplies the coroutine dispatcher that callers run on.
 */
public interface LinkProvider {
    CoroutineDispatcher getProvider();
}

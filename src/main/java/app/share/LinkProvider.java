/*
 * Exposes a coroutine dispatcher; ShareLinkProvider returns the IO dispatcher.
 */
package app.share;

import kotlinx.coroutines.CoroutineDispatcher;

public interface LinkProvider {
    CoroutineDispatcher getProvider();
}

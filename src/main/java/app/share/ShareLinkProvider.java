/*
 * Supplies the IO coroutine dispatcher as the LinkProvider dispatcher; it is fixed at
 * construction.
 */
package app.share;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;



public final class ShareLinkProvider implements LinkProvider {
    public final CoroutineDispatcher provider;

    public ShareLinkProvider() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.provider = Dispatchers.getIO();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
    }

    @Override
    public final CoroutineDispatcher getProvider() {
        // Returns the same IO dispatcher on every call.
        return this.provider;
    }
}

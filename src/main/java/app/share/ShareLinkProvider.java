package app.share;

import coroutines.CoroutineDispatcher;
import coroutines.Dispatchers;
import coroutines.MainDispatcher;

import dispatchers.MainDispatcherHolder;

import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;

/**
 * LinkProvider that always returns Dispatchers.IO.
 */
public final class ShareLinkProvider implements LinkProvider {
    public final IoDispatcher provider;

    public ShareLinkProvider() {
        DefaultDispatcher defaultDispatcher = Dispatchers.Default;
        // Only this dispatcher is stored and returned by getProvider.
        this.provider = Dispatchers.IO;
        MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
    }

    @Override
    public final CoroutineDispatcher getProvider() {
        return this.provider;
    }
}

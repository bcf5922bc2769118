/*
 * Builds an executor sized by the options' async HTTP thread count and passes it, with the e_2
 * instance, to h_2.
 */
package yf;

import io.ably.lib.types.ClientOptions;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class a_2 extends h_2<ThreadPoolExecutor> {
    public a_2(e_2 ably, ClientOptions options) {
        super(ably, createExecutor(options));
    }

    private static ThreadPoolExecutor createExecutor(ClientOptions options) {
        int threadpoolSize = options.asyncHttpThreadpoolSize;
        // Core and maximum sizes match and the queue is unbounded, so extra tasks wait in the
        // queue. A size of zero or less makes ThreadPoolExecutor throw IllegalArgumentException.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threadpoolSize, threadpoolSize, 2000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
        // Lets idle core threads end after 2000 ms.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}

/*
 * Background task that starts InstallReferrerDelayRunnable on its own thread with a one-count
 * latch and waits up to 1.5 seconds for it. After that, onPostExecute invokes the callback as a
 * DeepLinkHandler on the main thread. The wait ends early only if the latch handed to the runnable
 * is counted down.
 */
package installreferrer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class InstallReferrerDelayTask extends ExecutorAsyncTask<Void, Void, Void> {
    public WeakReference<Context> contextRef;
    public final ReferrerObserver.InstallReferrerCallback callback;

    public InstallReferrerDelayTask(Context context, ReferrerObserver.InstallReferrerCallback callback) {
        this.contextRef = new WeakReference<>(context);
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... v) {
        CountDownLatch signal = new CountDownLatch(1);
        InstallReferrerDelayRunnable runnable = new InstallReferrerDelayRunnable(this, signal);
        new Thread(runnable).start();
        try {
            // The await result is ignored, so a timeout and a signal both lead to onPostExecute;
            // an interrupt is only printed.
            signal.await(1500L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        // A null callback is skipped. A non-null one must be a DeepLinkHandler, or the cast
        // throws.
        super.onPostExecute(v);

        // Raise our callback.
        if (this.callback != null) {
            ((DeepLinkHandler) this.callback).handleDeepLink();
        }
    }
}

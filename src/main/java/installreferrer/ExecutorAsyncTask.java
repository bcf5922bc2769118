package installreferrer;

import android.os.AsyncTask;

public abstract class ExecutorAsyncTask<Param, Progress, Result> extends AsyncTask<Param, Progress, Result> {
    // Runs on the shared thread pool, falling back to the default executor
    public final AsyncTask<Param, Progress, Result> executeOnThreadPool(Param ... params) {
        try {
            return this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
        catch(Exception e) {
            // Reached only when the pool submission throws; execute then uses AsyncTask's default
            // executor.
            return this.execute(params);
        }
    }
}

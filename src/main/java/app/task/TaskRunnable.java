package app.task;

import android.util.Log;

import androidx.activity.HandlerRunnable;

import async.LiveStageData;
import async.ThrowableRunnable;

import failures.FailureRunnable;

import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutionException;

import results.ResultRunnable;

// mode 0 notifies the handler on a RequestBuilder's completion executor;
// any other mode runs a LiveStageData task and posts its outcome to the handler
public final class TaskRunnable implements Runnable
{


	public TaskRunnable(final Object task, final CompletionHandler completionHandler, int mode)
	{
		this.mode = mode;

		this.target = task;

		this.completionHandler = completionHandler;
	}


	@Override
	public final void run()
	{
		switch(mode)
		{
			case 0:
			{
				RequestBuilder uri = ((RequestBuilder)target);

				CompletionHandler completionHandler = this.completionHandler;

				uri.client.completionExecutor().execute(new HandlerRunnable(completionHandler, 5));

				return;
			}

			default:
			{
				final LiveStageData liveStageData = (LiveStageData) target;


				final CompletionHandler completionHandler = this.completionHandler;


				try
				{
					final Object result1 = liveStageData.callable.call();


					if(Thread.currentThread().isInterrupted())
					{
						throw new InterruptedException();
					}


					liveStageData.executor.execute(new ResultRunnable(completionHandler,result1,2));
				}


				catch(ExecutionException executionException)
				{
					Log.e(LiveStageData.class.getName(),"Unable to perform async task, cancelling…",executionException);


					liveStageData.executor.execute(new FailureRunnable(completionHandler, executionException, 2));
				}


				catch(SocketTimeoutException socketTimeoutException)
				{
					liveStageData.executor.execute(new ThrowableRunnable(completionHandler,socketTimeoutException, 0));
				}


				// interrupted: the task was cancelled, so nothing is delivered
				catch(InterruptedIOException interruptedIOException){}

				catch(InterruptedException interruptedException){}


				catch(Throwable throwable)
				{
					liveStageData.executor.execute(new ThrowableRunnable(completionHandler,throwable, 0));
				}


				return;
			}
		}
	}


	public final Object target;

	public final CompletionHandler completionHandler;

	public final int mode;
}

package app.task;

public interface CompletionHandler<T>
{


	void complete(final T result, final Throwable error);
}

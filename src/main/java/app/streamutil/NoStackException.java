package app.streamutil;

// Exception that skips capturing a stack trace.
public final class NoStackException extends Exception
{
	public NoStackException(String msg)
	{
		super(msg);
	}

	@Override
	public final synchronized Throwable fillInStackTrace()
	{
		return this;
	}
}

package app.decode;

import androidx.compose.ui.platform.ArgumentChecks;

import bytes.StreamBytes;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import util.Exceptions;

public final class BufferedDecoder
{


	public int bufferSize;
	public final HostControlState sentinelException = new HostControlState();


	public static BufferedDecoder instance;


	public BufferedDecoder()
	{
		initBufferSize();
	}


	public static NextButtonState decode(final InputStream inputStream) throws IOException
	{

		BufferedDecoder decoder = BufferedDecoder.getInstance();


		Objects.requireNonNull(decoder);
		Objects.requireNonNull(inputStream);


		byte[] buffer = new byte[decoder.bufferSize];
		int totalRead;


		ArgumentChecks.checkArgument(Boolean.TRUE);


		// when supported, read the leading bytes without consuming them from the stream
		if(inputStream.markSupported())
		{
			try
			{
				inputStream.mark(decoder.bufferSize);


				totalRead = StreamBytes.read(inputStream, buffer, buffer.length);
			}

			finally
			{
				inputStream.reset();
			}
		}


		else
		{
			totalRead = StreamBytes.read(inputStream, buffer, buffer.length);
		}


		NextButtonState state = decoder.sentinelException.decodeBytes(buffer, totalRead);


		return state == NextButtonState.NONE ? NextButtonState.NONE : state;
	}


	public static NextButtonState decodeUnchecked(final InputStream inputStream)
	{
		try
		{
			return BufferedDecoder.decode(inputStream);
		}

		catch(IOException e)
		{
			Exceptions.rethrow(e);
			throw null;
		}
	}


	public final void initBufferSize()
	{
		this.bufferSize = sentinelException.size;
	}


	public static synchronized BufferedDecoder getInstance()
	{
		if(instance == null)
		{
			instance = new BufferedDecoder();
		}

		return instance;
	}
}

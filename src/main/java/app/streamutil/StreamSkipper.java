package app.streamutil;

import androidx.core.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSkipper
{


	// Skips up to amount bytes, falling back to a single-byte read when skip() makes no progress.
	// Returns the number of bytes actually skipped, which is less than amount if EOF was reached.
	public static long skipFully(final InputStream stream, final long amount) throws IOException
	{

		Preconditions.checkArgument(amount >= 0);


		long skipped = amount;


		for(long remaining = skipped; remaining > 0;)
		{

			long skip = stream.skip(remaining);


			if(skip <= 0)
			{

				int value = stream.read();


				if(value != -1)
				{
					skip = 1;
				}

				else return skipped - remaining;
			}

			remaining -= skip;
		}


		return skipped;
	}
}

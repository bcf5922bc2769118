/*
 * Makes threads whose runnable is wrapped, so failures carry the stack at the point where
 * newThread was called.
 */
package heap;

import java.util.Arrays;
import java.util.concurrent.ThreadFactory;

public final class ExceptionForwardingThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(Runnable r) {
    StackTraceElement[] createTrace = Thread.currentThread().getStackTrace();
    // Drops element 0, the most recent frame, from the captured trace.
    StackTraceElement[] partialTrace =
        Arrays.copyOfRange(createTrace, 1, createTrace.length);
    ExceptionForwardingRunnable exceptionCatcher =
        new ExceptionForwardingRunnable(r, partialTrace);
    return new Thread(exceptionCatcher);
  }
}

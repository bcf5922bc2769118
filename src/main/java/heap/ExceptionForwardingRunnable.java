/*
 * Runs a task and, on any failure except ThreadDeath, attaches the creating thread's stack as a
 * suppressed throwable and disables Heap instead of letting the error escape.
 */
package heap;

public final class ExceptionForwardingRunnable implements Runnable {
  public final Runnable delegate;
  public final StackTraceElement[] callerStack;

  public ExceptionForwardingRunnable(Runnable delegate, StackTraceElement[] callerStack) {
    this.delegate = delegate;
    this.callerStack = callerStack;
  }
  @Override
  public final void run() {
    try {
      delegate.run();
    } catch (ThreadDeath td) {
      // ThreadDeath is rethrown so stopping a thread still works.
      throw td;
    } catch (Throwable th) {
      StackTraceElement[] stackFromWhereThreadWasSpawned = callerStack;
      // Throwable carrying the stack of the thread that spawned this one
      Throwable spawnedFrom = new Throwable();
      spawnedFrom.setStackTrace(stackFromWhereThreadWasSpawned);
      th.addSuppressed(spawnedFrom);

      HeapCrashHandler.disable(th);
    }
  }
}

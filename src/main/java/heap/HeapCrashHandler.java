/*
 * Shuts Heap down once after an unhandled failure: it logs the cause, closes the message sink if
 * one is set, raises the disabled flag and records the cause with Crashlytics.
 */
package heap;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class HeapCrashHandler {
  public static final AtomicBoolean disabling = new AtomicBoolean(false);
  public static volatile boolean disabled = false;
  public static MessageSink sink;
  public static HeapCrashHandler.DisabledHandler disabledHandler;

  public static void disable(Throwable cause) {
    try {
      // Only the first caller proceeds; the flag is set before any work, so later calls return
      // even if this attempt fails midway.
      if (!disabling.compareAndSet(false, true)) {
        return;
      }

      Log.e("Heap", "Disabling Heap due to unhandled exception/error:\n" + Log.getStackTraceString(cause));
      if(sink != null) {
        sink.close();
      }
      disabled = true;

      ((FirebaseCrashlytics) HeapCrashHandler.disabledHandler).recordException(cause);

    } catch (ThreadDeath td) {
      throw td;
    } catch (Throwable th) {
      // Failures while disabling are swallowed so the host app keeps running.
    }
  }

  public interface DisabledHandler {}
}

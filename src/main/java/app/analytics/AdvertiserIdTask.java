/*
 * Looks up the advertising ID only when the provider allows tracking, first through the Play
 * services client and then, if that leaves it null, through the provider's AndroidX lookup. It
 * returns null when tracking is off or neither lookup yields an ID. Some failures are rethrown to
 * the caller instead.
 */
package app.analytics;

import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class AdvertiserIdTask implements Callable {
  public final AdvertisingIdProvider manager;

  public AdvertiserIdTask(AdvertisingIdProvider manager) {
    this.manager = manager;
  }

  @Override
  public Object call() throws Exception {
    String id = null;
    // With tracking off no lookup runs and call() returns null.
    if (manager.trackingAllowed) {
      try {
        // calling getAdvertisingIdInfo() should never be on the main thread
        id = AdvertisingIdClient.getAdvertisingIdInfo(manager.context).getId();
      } catch (IOException e) {
        Log.w(
                AdvertisingIdProvider.LOG_TAG,
                "Couldn't capture Advertiser ID. Connection to Google Play services failed.",
                e);
      } catch (IllegalStateException e) {
        Log.w(
                AdvertisingIdProvider.LOG_TAG,
                "Couldn't capture Advertiser ID. Method called on the main thread.",
                e);
        // Rethrown so the caller sees the failure rather than a null ID.
        throw e;
      } catch (NoClassDefFoundError e) {
        Log.i(AdvertisingIdProvider.LOG_TAG, "Play services advertising library not found.");
      } catch (Error e) {
        throw e;
      } catch (Throwable th) {
        // Play services exceptions are matched by name so the library stays optional
        boolean playServicesRepairable = false;
        try {
          playServicesRepairable =
                  Class.forName("com.google.android.gms.common.GooglePlayServicesRepairableException")
                          .isAssignableFrom(th.getClass());
        } catch (ClassNotFoundException ignored) {
        }
        // If the Play services classes are absent, Class.forName fails and both checks stay false.
        if (playServicesRepairable) {
          Log.w(
                  AdvertisingIdProvider.LOG_TAG,
                  "Couldn't capture Advertiser ID. Connection to Google Play services failed.",
                  th);
        } else {
          boolean playServicesUnavailable = false;
          try {
            playServicesUnavailable =
                    Class.forName("com.google.android.gms.common.GooglePlayServicesNotAvailableException")
                            .isAssignableFrom(th.getClass());
          } catch (ClassNotFoundException ignored) {
          }
          if (playServicesUnavailable) {
            Log.i(
                    AdvertisingIdProvider.LOG_TAG,
                    "Couldn't capture Advertiser ID. Google Play not installed on device.");
          } else if (th instanceof RuntimeException) {
            // Other runtime exceptions propagate; a checked exception matching neither name is
            // swallowed and the fallback runs.
            throw (RuntimeException) th;
          }
        }
      }

      // Fall back to the AndroidX advertising library
      if (id == null) {
        // Also reached when Play services returned a null ID without failing.
        id = manager.fetchAdvertisingId();
      }

      Log.d(AdvertisingIdProvider.LOG_TAG, "Advertiser ID is: " + id);
    }
    return id;
  }
}

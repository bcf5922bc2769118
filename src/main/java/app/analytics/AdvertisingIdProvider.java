/*
 * Holds the context and tracking flag that AdvertiserIdTask reads, and performs the AndroidX
 * advertising ID lookup that task falls back to. The lookup returns null rather than throwing when
 * the library, a provider or the result is unavailable.
 */
package app.analytics;

import android.content.Context;
import android.util.Log;

import androidx.ads.identifier.AdvertisingIdClient;
import androidx.ads.identifier.AdvertisingIdInfo;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdvertisingIdProvider {
  public static final String LOG_TAG = "HeapAdvertiserIdManager";
  public final Context context;

  /**
   * fetchAdvertisingId does not check this itself; AdvertiserIdTask tests it before calling.
   */
  public final boolean trackingAllowed;

  public AdvertisingIdProvider(Context context, boolean trackingAllowed) {
    this.context = context;
    this.trackingAllowed = trackingAllowed;
  }

  public final String fetchAdvertisingId() {
    boolean jetpackLibraryIsAvailable;
    try {
      jetpackLibraryIsAvailable = AdvertisingIdClient.isAdvertisingIdProviderAvailable(context);
    } catch (NoClassDefFoundError e) {
      Log.i(LOG_TAG, "AndroidX advertising library not found.");
      return null;
    }

    String advertisingId = null;
    if (jetpackLibraryIsAvailable) {
      try {
        ListenableFuture<AdvertisingIdInfo> future =
                AdvertisingIdClient.getAdvertisingIdInfo(context);
        // Blocks the calling thread for up to 10 seconds; each failure below is logged and leaves
        // the result null.
        AdvertisingIdInfo adInfo = future.get(10, TimeUnit.SECONDS);

        advertisingId = adInfo.getId();
      } catch (CancellationException | ExecutionException | InterruptedException e) {
        Log.w(LOG_TAG, "Couldn't capture Advertiser ID. Future timed out.", e);
      } catch (TimeoutException e) {
        Log.w(LOG_TAG, "Couldn't capture Advertiser ID. Future timed out.", e);
      }
    } else {
      Log.i(LOG_TAG, "Couldn't capture Advertiser ID. No Advertising ID providers found.");
    }
    return advertisingId;
  }
}

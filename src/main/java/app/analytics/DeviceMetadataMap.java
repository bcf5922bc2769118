/*
 * Fills a string map with fixed "android" source and platform values plus the internal object's
 * native SDK version.
 */
package app.analytics;

import java.util.HashMap;

/** Map representation of SDK metadata. */
public final class DeviceMetadataMap extends HashMap<String, String> {
  public DeviceMetadataMap(com.heapanalytics.android.internal.c_2 heapInternal) {
    this.put("source", "android");
    this.put("platform_type", "android");
    this.put("native_sdk_version", heapInternal.n);
  }
}

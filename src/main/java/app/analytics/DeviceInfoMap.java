/*
 * Copies the OS version and device model, both read from the internal object's j field, into a
 * string map.
 */
package app.analytics;

import java.util.HashMap;

/** Map representation of DeviceInfo. */
public final class DeviceInfoMap extends HashMap<String, String> {
  public DeviceInfoMap(com.heapanalytics.android.internal.c_2 heapInternal) {
    this.put("os_version", heapInternal.j.L());
    this.put("device_model", heapInternal.j.K());
  }
}

package app.analytics;

import java.util.HashMap;
import java.util.Map;

/** Combined metadata map holding the SDK, app and device metadata. */
public final class MetadataMap extends HashMap<String, Object> {
  /**
   * The three maps are stored by reference, so later changes to them show up in this map.
   */
  public MetadataMap(Map sdkMetadata, Map appMetadata,
              Map deviceMetadata) {
    this.put("source", "android");
    this.put("device_type", "android");
    this.put("sdk_metadata", sdkMetadata);
    this.put("app_metadata", appMetadata);
    this.put("device_metadata", deviceMetadata);
  }
}

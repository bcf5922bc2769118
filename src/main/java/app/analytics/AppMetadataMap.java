/*
 * Copies app identity values read from the internal object's l field into string keys, converting
 * the numeric version code with String.valueOf.
 */
package app.analytics;

import java.util.HashMap;

/** Map representation of AppMetadata. */
public final class AppMetadataMap extends HashMap<String, String> {
  public AppMetadataMap(com.heapanalytics.android.internal.c_2 heapInternal) {
    this.put("app_identifier", heapInternal.l.B());
    this.put("version_code", String.valueOf(heapInternal.l.F()));
    this.put("version_string", heapInternal.l.G());
    this.put("build_type", heapInternal.l.C());
    this.put("build_type", String.valueOf(heapInternal.l.E().w()));
  }
}

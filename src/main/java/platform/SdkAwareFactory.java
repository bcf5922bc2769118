/*
 * Chooses between two implementations by the platform SDK level. The level is read once through
 * reflection, so the class still loads where android.os.Build is absent.
 */
package platform;

import hm.b_2;
import hm.c_2;

public class SdkAwareFactory extends am.a_2 {
    public static final class BuildVersion {
        // SDK_INT read reflectively; null when unavailable or not positive
        public static final Integer sdkInt;

        static {
            Integer version;
            Integer positiveVersion = null;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    version = (Integer) value;
                } else {
                    version = null;
                }
            } catch (Throwable unused) {
                version = null;
            }
            // Zero or negative values are discarded, so only a positive level is kept.
            if (version != null && version.intValue() > 0) {
                positiveVersion = version;
            }
            sdkInt = positiveVersion;
        }
    }

    @Override
    public final c_2 b() {
        Integer sdkInt = BuildVersion.sdkInt;
        boolean atLeast34OrUnknown = false;
        // Example: SDK 33 yields hm.b_2, while SDK 34 or higher, or an unknown level, yields
        // im.a_2. A new instance is built on each call.
        if (sdkInt == null || sdkInt.intValue() >= 34) {
            atLeast34OrUnknown = true;
        }
        if (atLeast34OrUnknown) {
            return new im.a_2();
        }
        return new b_2();
    }
}

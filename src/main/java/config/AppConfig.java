/*
 * Supplies one lazily built, process-wide configuration object behind a set of abstract getters.
 * The first call to getInstance picks the implementation. If the classpath resource exists, it is
 * parsed into ProtoAppConfig; otherwise ResourceAppConfig reads the app's Android resources. Later
 * calls return the cached instance and ignore their context argument.
 */
package config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public abstract class AppConfig {
    public static AppConfig instance;

    /**
     * Synchronized so that concurrent first calls build only one instance. The stream is closed in
     * finally whether construction succeeds or throws. If construction throws, nothing is stored
     * in instance, so the next call tries again.
     */
    public static synchronized AppConfig getInstance(Context context) throws IOException {
        if (instance == null) {
            // Build-time data bundled on the classpath wins; otherwise fall back to Android resources
            InputStream resourceAsStream = AppConfig.class.getResourceAsStream("/com/heapanalytics/android/config/heap_app_data.pbtxt");
            try {
                instance = resourceAsStream == null ? new ResourceAppConfig(context) : new ProtoAppConfig(resourceAsStream);
            } finally {
                if (resourceAsStream != null) {
                    resourceAsStream.close();
                }
            }
        }
        return instance;
    }

    public abstract boolean debuggable();
    public abstract String getEnvironmentName();    
    public abstract boolean isTracked();
    public abstract boolean isEnabled();
    public abstract boolean isAdvertiserIdCaptured();
    public abstract TriState getAndroidIdCapture();
    public abstract boolean isTextCaptureDisabled();
    public abstract String getBuildConfigPackageName();
    public abstract String getLibraryVersion();
}

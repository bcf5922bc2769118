/*
 * Builds an AppConfig from the host app's Android resources, looked up by name in the app's own
 * package. The constructor reads five values once and stores them in fields that the getters
 * return. Missing resources give null strings, false booleans and UNSET for android-id capture.
 * Debuggable, environment name, tracked and enabled are not read from resources and return fixed
 * false or null.
 */
package config;

import android.content.Context;

public final class ResourceAppConfig extends AppConfig {
    public String buildConfigPackageName;
    public boolean advertiserIdCaptured;
    public TriState androidIdCapture;
    public String libraryVersion;
    public boolean textCaptureDisabled;
    
    public ResourceAppConfig(Context context) {
        this.buildConfigPackageName = readStringResource(context, "com.heapanalytics.android.buildConfigPkgName");
        this.advertiserIdCaptured = readBooleanResource(context, "com.heapanalytics.android.captureAdvertiserId");
        // getIdentifier returns 0 when no bool resource of that name exists, which is how a
        // missing setting becomes UNSET instead of FALSE.
        int findIdentifier = context.getResources().getIdentifier("com.heapanalytics.android.captureAndroidId", "bool", context.getPackageName());
        TriState triState = findIdentifier == 0 ? TriState.UNSET : context.getResources().getBoolean(findIdentifier) ? TriState.TRUE : TriState.FALSE;
        this.androidIdCapture = triState;
        this.libraryVersion = readStringResource(context, "com.heapanalytics.android.libraryVersion");
        this.textCaptureDisabled = readBooleanResource(context, "com.heapanalytics.android.disableTextCapture");
    }

    /**
     * A missing resource (identifier 0) and a resource set to false both yield false, so callers
     * cannot tell them apart.
     */
    public static boolean readBooleanResource(Context context, String name) {
        int findIdentifier = context.getResources().getIdentifier(name, "bool", context.getPackageName());
        return findIdentifier != 0 && context.getResources().getBoolean(findIdentifier);
    }

    /**
     * Returns null rather than throwing when no string resource of that name exists in the app
     * package.
     */
    public static String readStringResource(Context context, String name) {
        int identifier = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (identifier == 0) {
            return null;
        }
        return context.getResources().getString(identifier);
    }

    /**
     * Fixed value: this implementation has no source for debuggable, environment name, tracked or
     * enabled.
     */
    @Override
    public final boolean debuggable() {
        return false;
    }

    @Override
    public final String getEnvironmentName() {
        return null;
    }

    @Override
    public final boolean isTracked() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isAdvertiserIdCaptured() {
        return this.advertiserIdCaptured;
    }

    @Override
    public final TriState getAndroidIdCapture() {
        return this.androidIdCapture;
    }

    @Override
    public final boolean isTextCaptureDisabled() {
        return this.textCaptureDisabled;
    }

    @Override
    public final String getBuildConfigPackageName() {
        return this.buildConfigPackageName;
    }

    @Override
    public final String getLibraryVersion() {
        return this.libraryVersion;
    }
}

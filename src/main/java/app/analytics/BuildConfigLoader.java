/*
 * Loads a package's BuildConfig class by name, for example "com.example" gives
 * "com.example.BuildConfig", and wraps a missing class in HeapException.
 */
package app.analytics;

import heap.HeapException;

public final class BuildConfigLoader {
    public final String packageName;

    public BuildConfigLoader(String packageName) {
        this.packageName = packageName;
    }

    public final Class<?> loadBuildConfig() throws HeapException {
        try {
            return Class.forName(this.packageName + ".BuildConfig");
        } catch (ClassNotFoundException e) {
            throw new HeapException(e);
        }
    }
}

/*
 * Stores boolean feature flags in a SharedPreferences file named feature_flags, keyed by each
 * flag's remote flag name. PreferencesProvider opens the preferences lazily on the first read or
 * write, and a read falls back to the flag's own default when no value has been stored.
 */
package app.share;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.constants.FeatureFlag;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FeatureFlagStore {
    public final Context context;
    /**
     * Kotlin lazy holder, so getSharedPreferences runs only once, on first access.
     */
    public final Lazy preferences;

    public FeatureFlagStore(Context context) {

        this.context = context;
        this.preferences = (Lazy) LazyKt.lazy(new PreferencesProvider());
    }

    public final boolean isEnabled(FeatureFlag flag) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        return ((SharedPreferences) this.preferences.getValue()).getBoolean(flag.getRemoteFlag(), flag.getDefault());
    }

    public final void setEnabled(FeatureFlag flag, boolean enabled) {
        // apply() updates memory at once and writes to disk in the background, so an isEnabled
        // call right after this already sees the new value.
        Intrinsics.checkNotNullParameter(flag, "flag");
        ((SharedPreferences) this.preferences.getValue()).edit().putBoolean(flag.getRemoteFlag(), enabled).apply();
    }

    final class PreferencesProvider extends Lambda implements Function0 {
        PreferencesProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Mode 0 is Context.MODE_PRIVATE.
            return FeatureFlagStore.this.context.getSharedPreferences("feature_flags", 0);
        }
    }
}

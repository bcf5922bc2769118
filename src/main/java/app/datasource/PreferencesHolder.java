package app.datasource;

import android.content.SharedPreferences;

import io.lordarel.disco.data.datasources.Preferences;
import kotlin.jvm.internal.Intrinsics;


/**
 * Wraps one SharedPreferences instance in a final field that is set at construction.
 */
public final class PreferencesHolder {
    public final SharedPreferences sharedPreferences;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The stored value of pref, or its default when nothing is stored. The default's type picks
     * the SharedPreferences getter; only String, Boolean, Int and Long are stored.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(Preferences<T> pref) {
        Object defaultValue = pref.getDefault();
        if (defaultValue instanceof String) {
            return (T) sharedPreferences.getString(pref.getPrefKey(), (String) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(sharedPreferences.getBoolean(pref.getPrefKey(), (Boolean) defaultValue));
        } else if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(sharedPreferences.getInt(pref.getPrefKey(), (Integer) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(sharedPreferences.getLong(pref.getPrefKey(), (Long) defaultValue));
        }
        throw new IllegalArgumentException("Unexpected Preference class for preference " + pref);
    }

    /**
     * Stores value under pref's key with apply(), so it is in memory at once and written to disk
     * in the background.
     */
    public <T> void set(Preferences<T> pref, T value) {
        Object defaultValue = pref.getDefault();
        if (defaultValue instanceof String) {
            sharedPreferences.edit().putString(pref.getPrefKey(), (String) value).apply();
        } else if (defaultValue instanceof Boolean) {
            sharedPreferences.edit().putBoolean(pref.getPrefKey(), (Boolean) value).apply();
        } else if (defaultValue instanceof Integer) {
            sharedPreferences.edit().putInt(pref.getPrefKey(), (Integer) value).apply();
        } else if (defaultValue instanceof Long) {
            sharedPreferences.edit().putLong(pref.getPrefKey(), (Long) value).apply();
        } else {
            throw new IllegalArgumentException("Unexpected Preference class for preference " + pref);
        }
    }
}

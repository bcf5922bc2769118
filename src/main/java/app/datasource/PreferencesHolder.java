package app.datasource;

import android.content.SharedPreferences;

import l5.a_2;

/**
 * Wraps one SharedPreferences instance in a final field that is set at construction.
 */
public final class PreferencesHolder {
    public final SharedPreferences sharedPreferences;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        a_2.j(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }
}

package app.datasource

import io.lordarel.disco.data.datasources.Preferences

/**
 * Reads a stored preference, or its default when unset, as the type the preference declares; the
 * read side of the typed writes done by the callers that store preferences.
 */
inline fun <reified T> PreferencesHolder.get(preference: Preferences<T>): T {
    val key = preference.prefKey
    return when (T::class) {
        String::class -> sharedPreferences.getString(key, preference.default as String)
        Boolean::class -> sharedPreferences.getBoolean(key, preference.default as Boolean)
        Int::class -> sharedPreferences.getInt(key, preference.default as Int)
        Long::class -> sharedPreferences.getLong(key, preference.default as Long)
        else -> throw IllegalArgumentException("Unexpected Preference class for preference $preference")
    } as T
}

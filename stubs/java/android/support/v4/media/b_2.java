// R8 outline helper (no library class) under the name the decompiled code calls: a = new StringBuilder(s);
// c = store a boolean preference and apply.
package android.support.v4.media;

import android.content.SharedPreferences;

public final class b_2 {
    private b_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }

    public static void c(Boolean value, SharedPreferences.Editor editor, String key) {
        editor.putBoolean(key, value.booleanValue()).apply();
    }
}

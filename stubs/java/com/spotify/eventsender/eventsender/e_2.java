// R8 outline helper (no library class) under the name the decompiled app code calls: a = store an int preference
// and apply.
package com.spotify.eventsender.eventsender;

import android.content.SharedPreferences;

public final class e_2 {
    private e_2() {
    }

    public static void a(Integer value, SharedPreferences.Editor editor, String key) {
        editor.putInt(key, value.intValue()).apply();
    }
}

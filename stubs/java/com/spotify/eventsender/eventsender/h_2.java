// R8 outline helper (no library class) under the name the decompiled app code calls: b = store a long preference
// and apply.
package com.spotify.eventsender.eventsender;

import android.content.SharedPreferences;

public final class h_2 {
    private h_2() {
    }

    public static void b(Long value, SharedPreferences.Editor editor, String key) {
        editor.putLong(key, value.longValue()).apply();
    }
}

// Stand-in under the name the decompiled code uses: concat is an R8 string-concatenation outline (a + b);
// trim hands on to Kotlin's kotlin.text.StringsKt.trim(CharSequence).
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static CharSequence trim(CharSequence value) {
        return StringsKt.trim(value);
    }
}

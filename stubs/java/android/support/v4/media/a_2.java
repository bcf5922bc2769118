// R8 outline helper (no library class): checks two parameters for null (Kotlin's checkNotNullParameter)
// and returns the IllegalStateException with the given message for the caller to throw.
package android.support.v4.media;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    public static IllegalStateException a(Object first, String firstName, Object second, String secondName, String message) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return new IllegalStateException(message);
    }
}

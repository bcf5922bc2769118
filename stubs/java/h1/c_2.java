// Stands in for kotlin.ResultKt under the obfuscated name h1.c_2: x = ResultKt.throwOnFailure.
package h1;

import kotlin.ResultKt;

public final class c_2 {
    private c_2() {
    }

    public static void x(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

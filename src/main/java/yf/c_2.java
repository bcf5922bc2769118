/*
 * Keeps a j_2 and declares a holder pairing a result with an ErrorInfo, both null at first.
 */
package yf;

import io.ably.lib.types.ErrorInfo;

public final class c_2 {
    public final j_2 a;

    public c_2(j_2 a) {
        this.a = a;
    }

    public static final class b_2<Result> {
        public Result a = null;
        public ErrorInfo b = null;
    }

    public final class a_2<Result> {
    }
}

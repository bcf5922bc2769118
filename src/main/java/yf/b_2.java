/*
 * Callback that stores its outcome in a c_2.b_2 holder: a success result goes in field a, an error
 * in field b.
 */
package yf;

import io.ably.lib.types.Callback;
import io.ably.lib.types.ErrorInfo;

public final class b_2 implements Callback<Object> {
    public final c_2.b_2 a;

    public b_2(c_2.b_2 holder) {
        this.a = holder;
    }

    @Override // io.ably.lib.types.Callback
    public void onSuccess(Object result) {
        // Sets only a and never clears b.
        this.a.a = result;
    }

    @Override // io.ably.lib.types.Callback
    public void onError(ErrorInfo reason) {
        this.a.b = reason;
    }
}

// Stands in for kotlinx.coroutines.CoroutineScopeKt under the obfuscated name g7.b_2:
// g = CoroutineScope(context).
package g7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class b_2 {
    private b_2() {
    }

    public static CoroutineScope g(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}

// Stands in for kotlinx.coroutines.Dispatchers under the obfuscated name to.o0_2: c = Dispatchers.IO.
package to;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class o0_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private o0_2() {
    }
}

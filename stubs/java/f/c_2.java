// Stands in for kotlin.collections.CollectionsKt under the obfuscated name f.c_2:
// D = listOf(element), E = listOf(vararg elements).
package f;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    public static <T> List<T> D(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> E(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}

// Stands in for kotlin.jvm.internal.Reflection under the obfuscated name dm.x_2:
// a = Reflection.getOrCreateKotlinClass.
package dm;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class x_2 {
    private x_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

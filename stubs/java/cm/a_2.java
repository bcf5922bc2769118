// Stands in for kotlin.jvm.functions.Function0 under the obfuscated name cm.a_2 that the decompiled Java
// code implements and holds; it is a Function0, so every value passes to Kotlin and library code as one.
package cm;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}

// Stands in for kotlin.jvm.functions.Function2 under the obfuscated name cm.p_2 that the decompiled Java
// code implements and holds; it is a Function2, so every value passes to Kotlin and library code as one.
package cm;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}

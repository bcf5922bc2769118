// Stands in for kotlin.jvm.functions.Function1 under the obfuscated name cm.l_2 that the decompiled Java
// code implements and holds; it is a Function1, so every value passes to Kotlin and library code as one.
package cm;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
}

// Stands in for kotlin.Unit under the obfuscated name sl.p_2 where the decompiled code reads its
// instance: a = Unit.INSTANCE.
package sl;

import kotlin.Unit;

public final class p_2 {
    public static final Unit a = Unit.INSTANCE;

    private p_2() {
    }
}

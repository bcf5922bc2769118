// Stands in for kotlin.jvm.internal.Lambda under the obfuscated name dm.j_2 that the decompiled Java
// lambda classes extend: it is a Lambda with the same constructor (the arity).
package dm;

import kotlin.jvm.internal.Lambda;

public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}

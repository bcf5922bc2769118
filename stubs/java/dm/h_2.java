// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the obfuscated name dm.h_2 that the
// decompiled function-reference classes extend: same constructor (arity, owner, name, signature, flags).
package dm;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

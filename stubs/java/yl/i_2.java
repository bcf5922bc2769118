// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the obfuscated name yl.i_2 that the
// decompiled suspend-lambda classes extend: it is a SuspendLambda with the same constructor.
package yl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}

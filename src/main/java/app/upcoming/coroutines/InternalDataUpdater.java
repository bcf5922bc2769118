package app.upcoming.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t2.d0_2;
import t2.m_2;

public final class InternalDataUpdater extends Lambda implements Function1 {
    public final m_2 source;
    public final int slot;

    public InternalDataUpdater(m_2 loadState, int i) {
        super(1);
        this.source = loadState;
        this.slot = i;
    }

    @Override
    public final Object invoke(Object obj) {
        InternalData internalData = (InternalData) obj;
        Intrinsics.checkNotNullParameter(internalData, "$this$updateInternalData");
        d0_2 a2 = d0_2.a(internalData.loadStates, source.a, null, source.c, 2);

       // The trailing 4 keeps the third field of internalData, so the null passed there is not
       // stored. slot and the new value replace the first two.
       return InternalData.copy(internalData, this.slot, a2, null, 4);
    }
}

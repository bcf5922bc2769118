package welranor;

import cm.l_2;

import t2.d0_2;
import t2.m_2;

public final class UpdateOrbitLambda extends dm.j_2 implements l_2 {
    public final int $index;
    public final m_2 $orbit;

    public UpdateOrbitLambda(m_2 loadState, int index) {
        super(1);
        this.$orbit = loadState;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object o) {
        WelraNorInternalData receiver = (WelraNorInternalData) o;
        l5.a_2.j(receiver, "$this$updateInternalData");
        d0_2 loadStates = receiver.loadStates;
        m_2 orbit = this.$orbit;
        // Changes only the index and the load states, rebuilt from the orbit's a and c. Mask 9
        // keeps the first and fourth fields from the receiver.
        return WelraNorInternalData.copy$default(receiver, null, this.$index, d0_2.a(loadStates, orbit.a, null, orbit.c, 2), null, 9);
    }
}

package welranor;

import cm.l_2;

import androidx.paging.LoadStates;
import androidx.paging.CombinedLoadStates;

public final class UpdateOrbitLambda extends dm.j_2 implements l_2 {
    public final int $index;
    public final CombinedLoadStates $orbit;

    public UpdateOrbitLambda(CombinedLoadStates loadState, int index) {
        super(1);
        this.$orbit = loadState;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object o) {
        InternalData receiver = (InternalData) o;
        l5.a_2.j(receiver, "$this$updateInternalData");
        CombinedLoadStates orbit = this.$orbit;
        // Changes only the index and the load states, rebuilt from the orbit's a and c. Mask 9
        // keeps the first and fourth fields from the receiver.
        return receiver.copy(receiver.getSearchQuery(), this.$index, orbit, receiver.getPagingItems());
    }
}
